/*
 * Source-value element under Relation with RelationKind as its vocabulary. Unlike
 * IntendedEndUserRole and InteractivityLevel, isRestrictedVocabulary returns false.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Kind extends SourceValue<Relation> {

    @Override
    public LabelProvider[] getVocabulary() {
        return RelationKind.values();
    }

    @Override
    public boolean isRestrictedVocabulary() {
        return false;
    }

    @Override
    public Kind clone() throws CloneNotSupportedException {
        Kind o = new Kind();
        innerClone(o, this);
        return o;
    }
}
