/*
 * Lists six navigation requests as constants, each carrying the camel-case string that getText
 * returns for it.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

public enum NavigationRequest implements LabelProvider {

    CONTINUE("continue"),
    EXIT_ALL("exitAll"),
    EXIT_PARENT("exitParent"),
    PREVIOUS("previous"),
    RETRY("retry"),
    RETRY_ALL("retryAll");
    private final String value;

    private NavigationRequest(String value) {
        this.value = value;
    }

    public final String getText() {
        return value;
    }
}
