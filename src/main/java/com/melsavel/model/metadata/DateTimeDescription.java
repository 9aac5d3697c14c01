/*
 * Shared base for elements that hold a date/time value with optional descriptions, parameterised
 * by the parent type. Subclasses such as Date implement clone by creating their own instance and
 * calling innerClone, which copies the value and the descriptions onto it and reparents them.
 * deepEquals compares only the value and the descriptions.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

/**
 *   type: xs:DateTimeType restriction
 *
 */
public abstract class DateTimeDescription<P extends IManifestElement> extends AbstractManifestElement<P> implements IDescriptionContainer<P>
{
    private DateTime dateTime;

    /**
     * This string conveys additional descriptive information on a
     * noun, typically; a verb, adverb or adjective and the temporal
     * character of the information.
     */
    private ChildList<Description, IDescriptionContainer> descriptions = new ChildList<Description, IDescriptionContainer>(this,1);

    public void setDateTime(final DateTime dateTime)
    {
        // The old value is captured first so the "dateTime" event carries both values; null clears
        // the field.
        Object oldValue = this.dateTime;
        this.dateTime = dateTime;
        if( this.dateTime != null )
            this.dateTime.setParent(this);

        firePropertyChange(this,"dateTime", oldValue, this.dateTime);
    }

    /**
     * @return Date/time value
     */
    @ItemType
    public DateTime getDateTime()
    {
        return dateTime;
    }

    /**
     * @return Date/time Description
     */
    @ItemType(itemClass=Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions()
    {
        return descriptions;
    }

    /**
     * Expects a freshly constructed target: its dateTime is only set when the source has one, and
     * its descriptions list is replaced outright by a copy owned by to.
     */
    protected void innerClone(DateTimeDescription<P> to, DateTimeDescription<P> from) throws CloneNotSupportedException
    {
        if( from.dateTime != null )
        {
            to.dateTime = from.dateTime.clone();
            to.dateTime.setParent(to);
        }

        to.descriptions = from.descriptions.deepCopy(to);

        to.parent = from.parent;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        // The instanceof check accepts any DateTimeDescription subclass, not only the runtime
        // class of this object.
        if (obj instanceof DateTimeDescription)
        {
            DateTimeDescription o = (DateTimeDescription) obj;
            if (deepEquals(dateTime, o.dateTime) && deepEquals(descriptions, o.descriptions))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

}
