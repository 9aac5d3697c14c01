/*
 * Shared base for elements holding a duration value with optional descriptions, parameterised by
 * the parent type. Subclasses such as Duration clone by creating their own instance and calling
 * innerClone, which copies and reparents the value and the descriptions. getChildren and
 * hasChildren are final, so every subclass reports the same children: the duration followed by the
 * descriptions.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 *   type: xs:DurationDescriptionType restriction
 *
 */
public abstract class DurationDescription<P extends IManifestElement> extends AbstractManifestElement<P> implements IDescriptionContainer<P>
{
    private DurationValue duration;

    /**
     * This element relates to the string of the duration attribute. This string describes the duration
     * and its temporal character.
     */
    private ChildList<Description, IDescriptionContainer> descriptions = new ChildList<Description, IDescriptionContainer>(this,1);

    public void setDuration(final DurationValue duration)
    {
        // Capturing the old value first lets the "duration" event carry both; null clears the
        // field without a setParent call.
        Object oldValue = this.duration;
        this.duration = duration;
        if( this.duration != null )
            this.duration.setParent(this);

        firePropertyChange(this,"duration", oldValue, this.duration);
    }

    /**
     * @return Duration value
     */
    @ItemType
    public DurationValue getDuration()
    {
        return duration;
    }

    /**
     * @return Duration Description
     */
    @ItemType(itemClass=Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions()
    {
        return descriptions;
    }

    /**
     * Meant for a fresh target: to.duration is only assigned when the source has one, and the
     * descriptions list is replaced outright by a copy owned by to.
     */
    protected void innerClone(DurationDescription<P> to, DurationDescription<P> from) throws CloneNotSupportedException
    {
        if( from.duration != null )
        {
            to.duration = from.duration.clone();
            to.duration.setParent(to);
        }

        to.descriptions = from.descriptions.deepCopy(to);

        to.parent = from.parent;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        // Accepts any DurationDescription subclass, not only this object's runtime class.
        if (obj instanceof DurationDescription)
        {
            DurationDescription o = (DurationDescription) obj;
            if (deepEquals(duration, o.duration) && deepEquals(descriptions, o.descriptions))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }
    @Override
    public final List<? extends IManifestElement> getChildren()
    {
        // Builds a fresh list on each call; with a duration and one description set, it is
        // [duration, description].
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if( duration != null )
            elems.add(duration);

        descriptions.addAllTo(elems);
        return elems;
    }

    @Override
    public final boolean hasChildren()
    {
        if( duration == null && descriptions.isEmpty() )
        {
            return false;
        } else {
            return true;
        }
    }
}
