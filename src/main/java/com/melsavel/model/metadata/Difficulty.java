package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 *   Description: How hard it is to work with or through the Learning Resource for
 *   the typical intended audience.
 *
 */
public class Difficulty extends SourceValue<Educational>
{
    @Override
    public LabelProvider[] getVocabulary()
    {
        return DifficultyVocabulary.values();
    }

    @Override
    public boolean isRestrictedVocabulary()
    {
        // Restricted: values are meant to come from the DifficultyVocabulary labels.
        return true;
    }

    @Override
    public Difficulty clone() throws CloneNotSupportedException
    {
        // Concrete subtype so innerClone copies into a Difficulty.
        Difficulty o = new Difficulty();
        innerClone(o, this);
        return o;
    }

}
