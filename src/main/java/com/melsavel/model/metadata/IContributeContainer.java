/*
 * Contract for elements holding a list of Contribute children, exposed through getContributes.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface IContributeContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Contribute, IContributeContainer> getContributes();
}
