/*
 * Models an annotation under a Lom: one optional date plus lists of entities and descriptions,
 * each child pointing back to this element as its parent. setDate reparents the new value and
 * fires a "date" property change, while the lists are edited in place through their getters. clone
 * and deepEquals walk the same three parts, so a new field needs handling in both to be copied and
 * compared.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.annotation.ItemType;

/**
 * The following data elements describe Character Strings and User Identification
 * regarding comments on the educational use of the Learning Object and provide information on when
 * these comments were created.
 *
 */
public class Annotation extends AbstractManifestElement<Lom> implements IEntityContainer<Lom>, IDateContainer<Lom>, IDescriptionContainer<Lom>
{
    private Date date;

    private ChildList<Entity, IEntityContainer> entities = new ChildList<Entity, IEntityContainer>(this,1);
    private ChildList<Description, IDescriptionContainer> descriptions = new ChildList<Description, IDescriptionContainer>(this,1);

    public void setDate(final Date date)
    {
        // The old value is read before the assignment so the property-change event can carry both
        // the old and the new date.
        Object oldValue = this.date;
        this.date = date;
        // A null date is allowed and just clears the field; the event still fires, with null as
        // the new value.
        if( this.date != null )
            this.date.setParent(this);

        firePropertyChange(this,"date", oldValue, this.date);
    }

    /**
     * @return Annotation Date
     */
    @ItemType
    public Date getDate()
    {
        return date;
    }

    /**
     * @return Annotation Entity
     */
    @ItemType(itemClass=Entity.class)
    public ChildList<Entity, IEntityContainer> getEntities() {
        return entities;
    }

    /**
     * @return Annotation Description
     */
    @ItemType(itemClass=Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions() {
        return descriptions;
    }

    @Override
    public Annotation clone() throws CloneNotSupportedException
    {
        Annotation o = new Annotation();

        o.entities = entities.deepCopy(o);

        if( date != null )
        {
            o.date = date.clone();
            o.date.setParent(o);
        }

        o.descriptions = descriptions.deepCopy(o);

        // The copy keeps a reference to the original's parent but is not itself added to that
        // parent by this method.
        o.parent = parent;

        return o;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Annotation)
        {
            Annotation o = (Annotation) obj;
            // Only these three parts are compared; the parent is not among them.
            if (deepEquals(entities, o.entities) && deepEquals(date, o.date)
                    && deepEquals(descriptions, o.descriptions))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }
}
