package com.melsavel.model.events;

import com.melsavel.model.IManifestElement;

import java.util.EventObject;

/**
 * Immutable event that is raised in case the structure of the
 * LOM meta data was changed. That is, a child element was added
 * or removed.
 *
 *
 * @param <E>
 *            - The parent type of the element which was the source of this event.
 */
public final class ManifestEvent<E extends IManifestElement> extends EventObject
{
    private static final long serialVersionUID = 1L;
    private IManifestElement child;
    private int index = -1;

    @SuppressWarnings("unchecked")
    public ManifestEvent(final E parent, final IManifestElement<E> child)
    {
        // EventObject throws IllegalArgumentException for a null source, so every event needs a
        // non-null parent.
        super(parent);
        this.child = child;
    }

    @SuppressWarnings("unchecked")
    public ManifestEvent(final E parent, final IManifestElement<E> child, final int index)
    {
        super(parent);
        this.child = child;
        this.index = index;
    }

    /**
     * @return The related element that was the source of this event.
     */
    @SuppressWarnings("unchecked")
    public final E getParent()
    {
        // The cast holds because both constructors pass an E as the EventObject source.
        return (E) source;
    }

    /**
     * @return The element which was added or removed.
     */
    public final IManifestElement getChild()
    {
        return child;
    }

    /**
     * @return The new index of a moved child, or -1 if the event carries none.
     */
    public final int getIndex()
    {
        return index;
    }
}
