/*
 * Contract for elements holding Identifier children; Identifier names it as its container
 * interface.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface IIdentifierContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Identifier, IIdentifierContainer> getIdentifiers();
}
