/*
 * Lists four evaluation gates as constants; getText returns the camel-case string stored for each
 * one.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum RuleEvaluationGate implements LabelProvider {

    ALWAYS("always"),
    IF_ATTEMPTED("ifAttempted"),
    IF_NOT_SKIPPED("ifNotSkipped"),
    IF_NOT_SUSPENDED("ifNotSuspended");

    private final String value;

    private RuleEvaluationGate(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }
}
