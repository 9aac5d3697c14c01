/*
 * Contract for elements holding a list of Description children; General implements it.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface IDescriptionContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Description, IDescriptionContainer> getDescriptions();
}
