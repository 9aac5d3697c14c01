package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 *   Description:
 *   The principal environment within which the learning and educational experience takes place.
 *
 */
public class Context extends SourceValue<Educational>
{
    @Override
    public LabelProvider[] getVocabulary()
    {
        return LearningContext.values();
    }

    @Override
    public boolean isRestrictedVocabulary()
    {
        // Not restricted: LearningContext offers suggested labels, but the vocabulary is not
        // limited to them.
        return false;
    }

    @Override
    public Context clone() throws CloneNotSupportedException
    {
        // Concrete subtype so innerClone copies into a Context.
        Context o = new Context();
        innerClone(o, this);
        return o;
    }
}
