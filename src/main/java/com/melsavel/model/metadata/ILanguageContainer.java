/*
 * Contract for elements holding Language children; General implements it by returning its
 * languages list.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface ILanguageContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Language, ILanguageContainer> getLanguages();
}
