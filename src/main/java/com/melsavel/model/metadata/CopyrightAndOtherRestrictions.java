package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
    The following data elements indicate the concerns of Copyright and Other Restrictions in implementing the
    Learning Object.
 */
public class CopyrightAndOtherRestrictions extends SourceValue<Rights>
{
    @Override
    public LabelProvider[] getVocabulary()
    {
        return CopyrightRestriction.values();
    }

    @Override
    public boolean isRestrictedVocabulary()
    {
        return true;
    }

    @Override
    public CopyrightAndOtherRestrictions clone() throws CloneNotSupportedException
    {
        // Concrete subtype so innerClone fills a copy of the same class.
        CopyrightAndOtherRestrictions o = new CopyrightAndOtherRestrictions();
        innerClone(o, this);
        return o;
    }
}
