/*
 * Names four rollup result states as constants; getText returns the camel-case string stored for
 * each one.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum RollupResultStatus implements LabelProvider {

    COMPLETED("completed"),
    INCOMPLETE("incomplete"),
    NOT_SATISFIED("notSatisfied"),
    SATISFIED("satisfied");

    private final String value;

    private RollupResultStatus(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }
}
