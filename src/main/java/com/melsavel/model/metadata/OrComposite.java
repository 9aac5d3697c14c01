/*
 * Holds up to four optional single children of a Requirement: type, name, minimum version and
 * maximum version. Each setter stores the new child, points its parent at this object when it is
 * non-null, then fires a property change with the old and new values. clone copies each present
 * child and reparents the copy to the clone. getChildren returns the non-null children in a fixed
 * order, hasChildren is true when any is set, and deepEquals compares the four fields in turn.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class OrComposite extends AbstractManifestElement<Requirement> {
	private Type type;
	private Name name;
	private MinimumVersion minimumVersion;
	private MaximumVersion maximumVersion;
	
	public OrComposite() {
	}
	
	public void setType(Type type) {
		// The old value is captured before overwriting so the change event can report it. Passing
		// null clears the field and fires with a null new value, and the replaced child's parent
		// is left as it was.
		Object oldValue = this.type;
		this.type = type;
		if (this.type != null) {
			this.type.setParent(this);
		}
		firePropertyChange(this, "type", oldValue, this.type);
	}
	
	@ItemType
	public Type getType() {
		return type;
	}
	
	public void setName(Name name) {
		Object oldValue = this.name;
		this.name = name;
		if (this.name != null) {
			this.name.setParent(this);
		}
		firePropertyChange(this, "name", oldValue, this.name);
	}
	
	@ItemType
	public Name getName() {
		return name;
	}
	
	public void setMinimumVersion(MinimumVersion minimumVersion) {
		Object oldValue = this.minimumVersion;
		this.minimumVersion = minimumVersion;
		if (this.minimumVersion != null) {
			this.minimumVersion.setParent(this);
		}
		firePropertyChange(this, "minimumVersion", oldValue, this.minimumVersion);
	}
	
	@ItemType
	public MinimumVersion getMinimumVersion() {
		return minimumVersion;
	}
	
	public void setMaximumVersion(MaximumVersion maximumVersion) {
		Object oldValue = this.maximumVersion;
		this.maximumVersion = maximumVersion;
		if (this.maximumVersion != null) {
			this.maximumVersion.setParent(this);
		}
		firePropertyChange(this, "maximumVersion", oldValue, this.maximumVersion);
	}
	
	@ItemType
	public MaximumVersion getMaximumVersion() {
		return maximumVersion;
	}
	
	@Override
	public OrComposite clone() throws CloneNotSupportedException {
		OrComposite o = new OrComposite();
		// The clone keeps the original's parent reference. A child's clone keeps its source's
		// parent, as innerClone does for Name and MinimumVersion, so setParent(o) is needed to
		// point each copy at the new OrComposite.
		o.parent = parent;
		if (type != null) {
			o.type = type.clone();
			o.type.setParent(o);
		}
		if (name != null) {
			o.name = name.clone();
			o.name.setParent(o);
		}
		if (minimumVersion != null) {
			o.minimumVersion = minimumVersion.clone();
			o.minimumVersion.setParent(o);
		}
		if (maximumVersion != null) {
			o.maximumVersion = maximumVersion.clone();
			o.maximumVersion.setParent(o);
		}
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof OrComposite ) ) {
			return false;
		}
		OrComposite o = (OrComposite) obj;
		if ( !deepEquals(type, o.type) ) {
			return false;
		}
		if ( !deepEquals(name, o.name) ) {
			return false;
		}
		if ( !deepEquals(minimumVersion, o.minimumVersion) ) {
			return false;
		}
		if ( !deepEquals(maximumVersion, o.maximumVersion) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		// Order is type, name, minimum version, maximum version. Absent children are skipped, so
		// the list holds zero to four items.
		if (type != null) {
			elems.add(type);
		}
		if (name != null) {
			elems.add(name);
		}
		if (minimumVersion != null) {
			elems.add(minimumVersion);
		}
		if (maximumVersion != null) {
			elems.add(maximumVersion);
		}
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		if (type == null
			&& name == null
			&& minimumVersion == null
			&& maximumVersion == null) {
			return false;
		}
		else {
			return true;
		}
	}
}
