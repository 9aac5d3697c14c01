/*
 * Lists twelve rule condition operators with their camel-case strings. It also classifies them:
 * two compare a measure, and five depend on an objective.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum RuleConditionOperator implements LabelProvider {

    ACTIVITY_PROGRESS_KNOWN("activityProgressKnown"),
    ALWAYS("always"),
    ATTEMPTED("attempted"),
    ATTEMPT_LIMIT_EXCEEDED("attemptLimitExceeded"),
    COMPLETED("completed"),
    OBJECTIVE_MEASURE_GREATER_THAN("objectiveMeasureGreaterThan"),
    OBJECTIVE_MEASURE_KNOWN("objectiveMeasureKnown"),
    OBJECTIVE_MEASURE_LESS_THAN("objectiveMeasureLessThan"),
    OBJECTIVE_STATUS_KNOWN("objectiveStatusKnown"),
    OUTSIDE_AVAILABLE_TIME_RANGE("outsideAvailableTimeRange"),
    SATISFIED("satisfied"),
    TIME_LIMIT_EXCEEDED("timeLimitExceeded");

    private final String value;

    private RuleConditionOperator(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }

    /**
     * True only for the greater-than and less-than measure operators.
     */
    public final boolean isMeasureComparison() {
        return this == OBJECTIVE_MEASURE_GREATER_THAN || this == OBJECTIVE_MEASURE_LESS_THAN;
    }

    /**
     * Covers SATISFIED, the two "known" checks and both measure comparisons. Every measure
     * comparison is therefore also objective-dependent, and the activity, attempt and time
     * operators are not.
     */
    public final boolean isObjectiveDependent() {
        return this == SATISFIED
                || this == OBJECTIVE_STATUS_KNOWN
                || this == OBJECTIVE_MEASURE_KNOWN
                || this == OBJECTIVE_MEASURE_GREATER_THAN
                || this == OBJECTIVE_MEASURE_LESS_THAN;
    }
}
