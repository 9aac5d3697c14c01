/*
 * Models one contribution: an optional role and date plus a list of entities, placed under any
 * element that implements IContributeContainer, as the ContainerOf annotation states. Each setter
 * captures the old value, reparents the new one and fires a property change named after the field.
 * getChildren and hasChildren expose the same three parts that clone and deepEquals handle, so a
 * new child field needs handling in all four.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Contribute
 *
 * Children: Role,Date,Entity
 * Description:
 * The following data elements describe characteristics and features of the Learning Object and
 * indicates those persons, or organizations, who contributed to the state of the Learning Object as it
 * currently exists. Contributions include creation, editing, validating and publication.
 *
 */
@ContainerOf(containerInterface = IContributeContainer.class)
public class Contribute extends AbstractManifestElement<IContributeContainer> implements IDateContainer<IContributeContainer>,
        IEntityContainer<IContributeContainer>
{
    /**
     * Contributor Role
     */
    private Role role;

    /**
     * Contributor Date
     */
    private Date date;

    /**
     * Contributor Entity
     */
    private ChildList<Entity, IEntityContainer> entities = new ChildList<Entity, IEntityContainer>(this);

    public void setRole(final Role role)
    {
        // The old value is taken before assigning so listeners get both; passing null clears the
        // role and fires with null as the new value.
        Object oldValue = this.role;
        this.role = role;
        if( this.role != null )
            this.role.setParent(this);

        firePropertyChange(this,"role", oldValue, this.role);
    }

    /**
     * @return Contributor Role
     */
    @ItemType
    public Role getRole()
    {
        return role;
    }

    public void setDate(final Date date)
    {
        Object oldValue = this.date;
        this.date = date;
        if( this.date != null )
            this.date.setParent(this);

        firePropertyChange(this,"date", oldValue, this.date);
    }

    /**
     * @return Contributor Date
     */
    @ItemType
    public Date getDate()
    {
        return date;
    }

    /**
     * @return Contributor Entity
     */
    @ItemType(itemClass=Entity.class)
    public ChildList<Entity, IEntityContainer> getEntities()
    {
        return entities;
    }

    @Override
    public Contribute clone() throws CloneNotSupportedException
    {
        Contribute o = new Contribute();

        // A missing role stays null in the copy; a present one is cloned and then re-parented to
        // o, so the copied role points to the copy and not to this Contribute.
        if( role != null )
        {
            o.role = role.clone();
            o.role.setParent(o);
        }

        if( date != null )
        {
            o.date = date.clone();
            o.date.setParent(o);
        }

        o.entities = entities.deepCopy(o);

        // Only the parent reference is shared; the clone is not added to that parent by this
        // method.
        o.parent = parent;

        return o;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Contribute) {
            Contribute o = (Contribute) obj;

            if (deepEquals(role, o.role) && deepEquals(date, o.date) && deepEquals(entities, o.entities))
            {
                return true;
            } else
            {
                return false;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public List<? extends IManifestElement> getChildren()
    {
        // Builds a fresh list on each call in a fixed order of role, date, then entities; with a
        // role and two entities set, the result is [role, entity1, entity2].
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if( role != null )
            elems.add(role);

        if( date != null )
            elems.add(date);

        entities.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren()
    {
        // True as soon as any one of role, date or a single entity is present.
        if( role == null && date == null && entities.isEmpty() )
        {
            return false;
        } else {
            return true;
        }
    }
}
