/*
 * Source-value element under Educational that takes its vocabulary from the
 * InteractivityTypeVocabulary values. clone builds a new instance and copies into it with
 * innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class InteractivityType extends SourceValue<Educational> {

    @Override
    public LabelProvider[] getVocabulary() {
        return InteractivityTypeVocabulary.values();
    }

    /**
     * Returns true, so the InteractivityTypeVocabulary labels are reported as a restricted vocabulary.
     */
    @Override
    public boolean isRestrictedVocabulary() {
        return true;
    }

    /**
     * Returns InteractivityType through a covariant override, so callers need no cast.
     */
    @Override
    public InteractivityType clone() throws CloneNotSupportedException {
        InteractivityType o = new InteractivityType();
        innerClone(o, this);
        return o;
    }
}
