/*
 * Taxon under a TaxonPath with an optional entry and an optional id. Each setter stores the child,
 * sets its parent when it is non-null, and fires a change event with the replaced value. clone
 * keeps the parent reference and clones each present child, re-pointing it at the new Taxon.
 * deepEquals compares entry, then id.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.annotation.ItemType;

public class Taxon extends AbstractManifestElement<TaxonPath> {
	private TaxonEntry entry;
	private TaxonId id;
	
	public void setEntry(TaxonEntry entry) {
		Object oldValue = this.entry;
		this.entry = entry;
		if (this.entry != null) {
			this.entry.setParent(this);
		}
		firePropertyChange(this, "entry", oldValue, this.entry);
	}
	
	@ItemType
	public TaxonEntry getEntry() {
		return entry;
	}
	
	public void setId(TaxonId id) {
		Object oldValue = this.id;
		this.id = id;
		if (this.id != null) {
			this.id.setParent(this);
		}
		firePropertyChange(this, "id", oldValue, this.id);
	}
	
	@ItemType
	public TaxonId getId() {
		return id;
	}
	
	@Override
	public Taxon clone() throws CloneNotSupportedException {
		Taxon o = new Taxon();
		o.parent = parent;
		if (entry != null) {
			// TaxonEntry's innerClone copies the source's parent, so setParent is needed to move
			// the copy under the clone.
			o.entry = entry.clone();
			o.entry.setParent(o);
		}
		if (id != null) {
			o.id = id.clone();
			o.id.setParent(o);
		}
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof Taxon ) ) {
			return false;
		}
		Taxon o = (Taxon) obj;
		if ( !deepEquals(entry, o.entry) ) {
			return false;
		}
		if ( !deepEquals(id, o.id) ) {
			return false;
		}
		return true;
	}

}
