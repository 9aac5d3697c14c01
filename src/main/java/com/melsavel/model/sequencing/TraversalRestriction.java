package com.melsavel.model.sequencing;

import com.melsavel.model.LabelProvider;

/**
 * Each constant holds the camel-case token returned by getText. DISABLED is the only restriction
 * documented as blocking traversal in both directions and preventing launch.
 */
public enum TraversalRestriction implements LabelProvider {

    /**
     * Specifies that the activity must be disabled from traversal. Node
     * backward and forward traversal is disabled and the activity’s content may
     * not be launched.
     */
    DISABLED("disabled"),
    /**
     * Specifies that the activity will be hidden from a menu of choices. Only
     * applies to the node forward traversal request, and only when the activity
     * is in the set of available children of its parent. The activity’s parent
     * may cause it to be the current activity through the get action.
     */
    HIDDEN_FROM_CHOICE("hiddenFromChoice"),
    /**
     * Specifies that the activity must be skipped. Only applies to the node
     * forward traversal request. The activity’s parent may cause it to be the
     * current activity through the get action.
     */
    SKIP("skip"),
    /**
     * Specifies that the activity must not be forward traversed and cause
     * “Flow” processing of the tree to stop at the traversal restriction.
     */
    STOP_FORWARD_TRAVERSAL("stopForwardTraversal");
    /**
     * Set once by the constructor and returned unchanged by getText.
     */
    private final String value;

    private TraversalRestriction(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}
