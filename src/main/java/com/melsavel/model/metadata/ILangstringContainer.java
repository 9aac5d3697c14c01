/*
 * Contract for elements holding a list of Langstring children, which Langstring names as its
 * container.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface ILangstringContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Langstring, ILangstringContainer> getLangstrings();
}
