/*
 * Multi-langstring element held by any IKeywordContainer, the interface its ContainerOf annotation
 * names. clone makes a new Keyword and copies into it with innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.annotation.ContainerOf;

@ContainerOf(containerInterface=IKeywordContainer.class)
public class Keyword extends MultiLangstringContainer<IKeywordContainer> {

    @Override
    public Keyword clone() throws CloneNotSupportedException {
        Keyword o = new Keyword();
        innerClone(o, this);
        return o;
    }
}
