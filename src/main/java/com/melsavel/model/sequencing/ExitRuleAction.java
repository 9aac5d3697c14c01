/*
 * Provides the single exit rule action as a labelled constant; getText returns the lowercase
 * string used for it.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum ExitRuleAction implements LabelProvider {

    /**
     * Causes an activity to exit.
     */
    EXIT("exit");

    private final String value;

    private ExitRuleAction(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }
}
