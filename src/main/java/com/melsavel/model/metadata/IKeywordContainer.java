/*
 * Contract for elements holding Keyword children; General implements it and Keyword names it.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface IKeywordContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Keyword, IKeywordContainer> getKeywords();
}
