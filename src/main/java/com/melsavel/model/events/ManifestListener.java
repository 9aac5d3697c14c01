package com.melsavel.model.events;

import java.beans.PropertyChangeEvent;
import java.util.EventListener;

/**
 * Listener for changes on a manifest element tree.
 *
 */
public interface ManifestListener extends EventListener
{
    /**
     * Called when a property on a child (or grand child of a child)
     * element tree has changed.
     * <p>
     * The event contains the new value and the old value of the changed property,
     * together with the name of the property that has been changed, e.g. 'value'.
     *
     * @param event
     */
    public void propertyChanged( PropertyChangeEvent event );

    /**
     * Called when a child element of the parent source element
     * has been added.
     *
     * @param event
     */
    public void childAdded( ManifestEvent event );

    /**
     * Called when a child element of the parent source element
     * is removed.
     *
     * @param event
     */
    public void childRemoved( ManifestEvent event );

    /**
     * Called when a child element is changed.
     * Semantically this is a combination of a child removal and addition
     *
     * @param event
     */
    public void childChanged( ManifestEvent event );
}
