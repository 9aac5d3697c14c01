package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

/**
 * Each constant carries the token given to its constructor, and getText returns that token
 * unchanged.
 */
public enum ObjectiveResetMode implements LabelProvider {

    /**
     * The activity’s related primary or supplemental objective will never
     * reset.
     */
    NEVER("never"),
    ONCE("once"),
    /**
     * The activity’s primary objective will be reset upon the beginning of
     * each new attempt.
     */
    ON_EACH_NEW_ATTEMPT("onEachNewAttempt");
    private final String value;

    private ObjectiveResetMode(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}
