/*
 * Holds nine state conditions as constants. Their strings match those of RuleConditionOperator,
 * without ALWAYS and the two objective measure comparisons.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum RuleStateCondition implements LabelProvider {

    ACTIVITY_PROGRESS_KNOWN("activityProgressKnown"),
    ATTEMPTED("attempted"),
    ATTEMPT_LIMIT_EXCEEDED("attemptLimitExceeded"),
    COMPLETED("completed"),
    OBJECTIVE_MEASURE_KNOWN("objectiveMeasureKnown"),
    OBJECTIVE_STATUS_KNOWN("objectiveStatusKnown"),
    OUTSIDE_AVAILABLE_TIME_RANGE("outsideAvailableTimeRange"),
    SATISFIED("satisfied"),
    TIME_LIMIT_EXCEEDED("timeLimitExceeded");

    private final String value;

    private RuleStateCondition(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }
}
