/*
 * A SourceValue placed under a General parent whose vocabulary is the AggregationLevelVocabulary
 * constants; clone builds a fresh instance and copies state through innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * Aggregation Level
 *
 * Description: The structural aggregation level of the Learning Object.
 *
 */
public class AggregationLevel extends SourceValue<General>
{
    @Override
    public LabelProvider[] getVocabulary()
    {
        return AggregationLevelVocabulary.values();
    }

    @Override
    public boolean isRestrictedVocabulary()
    {
        // Unlike Context, which returns false, this vocabulary is reported as restricted.
        return true;
    }

    @Override
    public AggregationLevel clone() throws CloneNotSupportedException
    {
        AggregationLevel o = new AggregationLevel();
        innerClone( o, this );
        return o;
    }
}
