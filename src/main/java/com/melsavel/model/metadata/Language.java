/*
 * Single string value element under an ILanguageContainer, such as the languages list of General.
 * clone copies into a new Language through innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.annotation.ContainerOf;

@ContainerOf(containerInterface=ILanguageContainer.class)
public class Language extends SingleValue<String, ILanguageContainer> {

    public Language() {
    }

    public Language(String value) {
        super(value);
    }

    @Override
    public Language clone() throws CloneNotSupportedException {
        Language o = new Language();
        innerClone(o, this);
        return o;
    }
}
