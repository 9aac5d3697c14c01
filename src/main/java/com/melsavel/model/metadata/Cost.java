package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * Description:
 * The data elements described within the category address the cost factor involved in implementing the
 * Learning Object.
 *
 */
public class Cost extends SourceValue<Rights>
{
    @Override
    public LabelProvider[] getVocabulary()
    {
        return CostVocabulary.values();
    }

    @Override
    public boolean isRestrictedVocabulary()
    {
        // Restricted: values are meant to come from the CostVocabulary labels.
        return true;
    }

    @Override
    public Cost clone() throws CloneNotSupportedException
    {
        // Concrete subtype so the clone keeps its own class.
        Cost o = new Cost();
        innerClone(o, this);
        return o;
    }
}
