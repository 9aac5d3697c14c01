package com.melsavel.model.events;

import java.beans.PropertyChangeEvent;

/**
 * Adapter implementation to easily allow for (partial) implementation
 * of a {@link ManifestListener}
 *
 */
public class ManifestListenerAdapter implements ManifestListener
{
    /**
     * Final no-op, like childRemoved and propertyChanged below: subclasses can only react to
     * childChanged, and the other three events are always ignored.
     */
    @Override
    public final void childAdded(final ManifestEvent event) {}

    /**
     * Sub classes are allowed to implement.
     *
     * @param event
     */
    @Override
    public void childChanged(final ManifestEvent event) {}

    @Override
    public final void childRemoved(final ManifestEvent event) {}

    @Override
    public final void propertyChanged(final PropertyChangeEvent event) {}
}
