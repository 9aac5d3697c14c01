/*
 * Holds the life-cycle section of a Lom: an optional version, an optional status and a list of
 * contributes. Setters store the child, re-parent it to this object and fire a property change
 * with old and new values. It answers IContributeContainer through its contributes list. clone,
 * deepEquals, getChildren and hasChildren all read these three fields.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class LifeCycle extends
        AbstractManifestElement<Lom> implements IContributeContainer<Lom> {

    private Version version;
    private Status status;
    /**
     * Created at declaration with this object as owner, so it is never null and getContributes
     * returns the live list.
     */
    private ChildList<Contribute, IContributeContainer> contributes = new ChildList<Contribute, IContributeContainer>(this);

    /**
     * The old value is read before the assignment so the event reports both values. A null version
     * is stored without setParent and still fires the event.
     */
    public void setVersion(Version version) {
        Object oldValue = this.version;
        this.version = version;
        if (this.version != null) this.version.setParent(this);
        this.firePropertyChange(this, "version", oldValue, this.version);
    }

    @ItemType public Version getVersion() {
        return version;
    }

    public void setStatus(Status status) {
        Object oldValue = this.status;
        this.status = status;
        if (this.status != null) this.status.setParent(this);
        this.firePropertyChange(this, "status", oldValue, this.status);
    }

    @ItemType public Status getStatus() {
        return status;
    }

    @ItemType(itemClass = Contribute.class)
    public ChildList<Contribute, IContributeContainer> getContributes() {
        return contributes;
    }

    /**
     * Clones each non-null child and re-parents it to the copy. The contributes list is
     * deep-copied with the copy as its new owner. The copy then takes the original's parent
     * reference without being added to that parent.
     */
    @Override
    public LifeCycle clone() throws CloneNotSupportedException {
        LifeCycle o = new LifeCycle();
        if (version != null) {
            o.version = version.clone();
            o.version.setParent(o);
        }
        if (status != null) {
            o.status = status.clone();
            o.status.setParent(o);
        }
        o.contributes = contributes.deepCopy(o);
        o.parent = parent;
        return o;
    }

    public boolean deepEquals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof LifeCycle) {
            LifeCycle o = (LifeCycle) obj;
            if (deepEquals(version, o.version) && deepEquals(status, o.status) && deepEquals(contributes, o.contributes)) {
                return true;
            }
            return false;
        }
        return false;
    }

  /**
   * Order is version, then status, then contributes in list order; for example, a status plus two
   * contributes gives [status, c1, c2]. The list is rebuilt on each call.
   */
  @Override public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if (version != null)
            elems.add(version);
        if (status != null)
            elems.add(status);
        contributes.addAllTo(elems);
        return elems;
    }

    /**
     * Returns false only when all three fields that getChildren reads are null or empty.
     */
    @Override public boolean hasChildren() {
        if (version == null && status == null && contributes.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
}
