package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

/**
 * AT_LEAST_COUNT and AT_LEAST_PERCENT carry no threshold of their own; each constant holds only
 * its text token.
 */
public enum RollupChildSelection implements LabelProvider {

    /**
     * Used to specify that every child activity must meet the rollup condition
     * in order for the parent to meet the rollup condition.
     */
    ALL("all"),
    /**
     * Used to specify that any child activity that meets the rollup condition
     * is sufficient to cause the parent to meet the rollup condition.
     */
    ANY("any"),
    /**
     * Used to specify that as soon as the number of child activities that meet
     * the rollup condition are met or exceeded, that is sufficient for the
     * parent to meet the rollup condition.
     */
    AT_LEAST_COUNT("atLeastCount"),
    /**
     * Used to specify that as soon as the percentage of child activities that
     * meet the rollup condition are met or exceeded, that is sufficient for the
     * parent to meet the rollup condition.
     */
    AT_LEAST_PERCENT("atLeastPercent"),
    /**
     * Used to specify that the parent meets the rollup condition anytime that
     * zero children meet the condition.
     */
    NONE("none");
    /**
     * The camel-case token passed in; getText returns it unchanged.
     */
    private final String value;

    private RollupChildSelection(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}
