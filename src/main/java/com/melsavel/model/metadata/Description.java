/*
 * A multi-language string placed under any IDescriptionContainer; clone creates a fresh
 * Description and copies its state through innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.annotation.ContainerOf;

/**
 *   type: xs:MultiLanguageStringType restriction. see {@link MultiLangstringContainer}
 *
 */
@ContainerOf(containerInterface = IDescriptionContainer.class)
public class Description extends MultiLangstringContainer<IDescriptionContainer>
{

    @Override
    public Description clone() throws CloneNotSupportedException
    {
        Description o = new Description();
        innerClone(o, this);
        return o;
    }
}
