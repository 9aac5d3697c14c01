/*
 * Relation element under a Lom holding one optional Kind and a list of Resource children owned by
 * this object. The Kind setter wires the parent and fires a change event. clone deep-copies the
 * list and clones the kind, re-pointing it at the new instance. deepEquals compares resources,
 * then kind.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.annotation.ItemType;

public class Relation extends AbstractManifestElement<Lom> {
	private ChildList<Resource, Relation>
	resources = new ChildList<Resource, Relation>(this);
	private Kind kind;
	
	public Relation() {
	}
	
	public void setKind(Kind kind) {
		Object oldValue = this.kind;
		this.kind = kind;
		if (this.kind != null) {
			this.kind.setParent(this);
		}
		firePropertyChange(this, "kind", oldValue, this.kind);
	}
	
	@ItemType
	public Kind getKind() {
		return kind;
	}
	
	@ItemType(itemClass = Resource.class)
	public ChildList<Resource, Relation> getResources() {
		return resources;
	}
	
	@Override
	public Relation clone() throws CloneNotSupportedException {
		Relation o = new Relation();
		o.resources = resources.deepCopy(o);
		// A null kind stays null in the clone; a present one is cloned and re-pointed at the new
		// Relation.
		if (kind != null) {
			o.kind = kind.clone();
			o.kind.setParent(o);
		}
		o.parent = parent;
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof Relation ) ) {
			return false;
		}
		Relation o = (Relation) obj;
		if ( !deepEquals(resources, o.resources) ) {
			return false;
		}
		if ( !deepEquals(kind, o.kind) ) {
			return false;
		}
		return true;
	}
}
