/*
 * Source-value element under Educational whose vocabulary is the UserRole values, reported as
 * restricted. clone fills a new instance through innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class IntendedEndUserRole extends SourceValue<Educational> {

    @Override
    public LabelProvider[] getVocabulary() {
        return UserRole.values();
    }

    @Override
    public boolean isRestrictedVocabulary() {
        return true;
    }

    @Override
    public IntendedEndUserRole clone() throws CloneNotSupportedException {
        IntendedEndUserRole o = new IntendedEndUserRole();
        innerClone(o, this);
        return o;
    }
}
