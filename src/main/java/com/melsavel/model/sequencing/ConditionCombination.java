package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

/**
 * Each constant's getText returns the lower-case token given to its constructor.
 */
public enum ConditionCombination implements LabelProvider {

    /**
     * All conditions must be true for the whole set to be evaluated as true.
     */
    ALL("all"),
    /**
     * At least one condition must be true for the whole set to be evaluated as
     * true.
     */
    ANY("any");
    private final String value;

    private ConditionCombination(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}
