package com.melsavel.model.events;

import java.beans.PropertyChangeEvent;

/**
 * Adapter implementation to easily allow for (partial) implementation
 * of a {@link ManifestListener}
 *
 */
public class ManifestListenerAdapter implements ManifestListener
{
    @Override
    public void childAdded(final ManifestEvent event) {}

    /**
     * Sub classes are allowed to implement.
     *
     * @param event
     */
    @Override
    public void childChanged(final ManifestEvent event) {}

    @Override
    public void childRemoved(final ManifestEvent event) {}

    @Override
    public void propertyChanged(final PropertyChangeEvent event) {}
}
