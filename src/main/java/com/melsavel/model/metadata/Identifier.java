/*
 * Pairs an optional catalog with an optional entry as the two children of an identifier held by an
 * IIdentifierContainer. Setters re-parent the new child and fire a property change. clone,
 * deepEquals, getChildren and hasChildren all work over those same two fields.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

@ContainerOf(containerInterface=IIdentifierContainer.class)
public class Identifier extends AbstractManifestElement<IIdentifierContainer> {

    private Catalog catalog;
    private Entry entry;

    /**
     * oldValue is captured before the assignment so listeners see both values. A null catalog is
     * stored without setParent and still fires the event.
     */
    public void setCatalog(Catalog catalog) {
        Object oldValue = this.catalog;
        this.catalog = catalog;
        if (this.catalog!=null) this.catalog.setParent(this);
        this.firePropertyChange(this, "catalog", oldValue, this.catalog);
    }

    @ItemType public Catalog getCatalog() {
        return catalog;
    }

    public void setEntry(Entry entry) {
        Object oldValue = this.entry;
        this.entry = entry;
        if (this.entry!=null) this.entry.setParent(this);
        this.firePropertyChange(this, "entry", oldValue, this.entry);
    }

    @ItemType public Entry getEntry() {
        return entry;
    }

    /**
     * Declared to return Object, so callers must cast, unlike the covariant General.clone. The
     * parent reference is copied first; then each non-null child is cloned and re-parented to the
     * new Identifier.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Identifier o = new Identifier();
        o.parent = parent;
        if (catalog != null) {
            o.catalog = catalog.clone();
            o.catalog.setParent(o);
        }
        if (entry != null) {
            o.entry = entry.clone();
            o.entry.setParent(o);
        }
        return o;
    }

    /**
     * Compares only catalog and entry, not the parent. Null or any non-Identifier object gives
     * false.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Identifier) {
            Identifier o = (Identifier) obj;
            if (deepEquals(catalog, o.catalog) && deepEquals(entry, o.entry)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Catalog comes before entry. A fresh list is built on each call and holds zero, one or two
     * elements.
     */
    @Override public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if (catalog != null)
            elems.add(catalog);
        if (entry != null)
            elems.add(entry);
        return elems;
    }

    @Override public boolean hasChildren() {
        if (catalog == null && entry == null) {
            return false;
        } else {
            return true;
        }
    }
}
