/*
 * Source-value element under Educational that draws its vocabulary from
 * InteractivityLevelVocabulary and reports it as restricted. clone copies state into a new
 * instance via innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class InteractivityLevel extends SourceValue<Educational> {

    @Override
    public LabelProvider[] getVocabulary() {
        return InteractivityLevelVocabulary.values();
    }

    @Override
    public boolean isRestrictedVocabulary() {
        return true;
    }

    @Override
    public InteractivityLevel clone() throws CloneNotSupportedException {
        InteractivityLevel o = new InteractivityLevel();
        innerClone(o, this);
        return o;
    }
}
