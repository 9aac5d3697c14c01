/*
 * Source-value element under Educational whose vocabulary is ResourceType. isRestrictedVocabulary
 * returns false, and clone copies state into a new instance via innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class LearningResourceType extends SourceValue<Educational> {

    @Override
    public LabelProvider[] getVocabulary() {
        return ResourceType.values();
    }

    @Override
    public boolean isRestrictedVocabulary() {
        return false;
    }

    @Override
    public LearningResourceType clone() throws CloneNotSupportedException {
        LearningResourceType o = new LearningResourceType();
        innerClone(o, this);
        return o;
    }
}
