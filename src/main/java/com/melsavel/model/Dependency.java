/*
 * A leaf node under a Resource that points at another Resource. Setting the target fires a
 * "targetResource" property change through the root manifest. Cloning copies only references, and
 * deepEquals compares only the target.
 */
package com.melsavel.model;

public class Dependency extends NoChildrenManifestElement<Resource>
		implements ResourceReference, Cloneable {
	
	private Resource targetResource;
	
	public Dependency() { }

	public Dependency(Resource res) {
		this.targetResource = res;
	}

	@SuppressWarnings("unused")
	public void setResource(Resource resource) { setTargetResource(resource); }

	public Resource getResource() { return targetResource; }

	public Resource getTargetResource() { return targetResource; }
	
	public void setTargetResource(Resource resource) {
		Object oldValue = targetResource;
		this.targetResource = resource;
		firePropertyChange(this, "targetResource", oldValue, targetResource);
	}

	@Override
	public Dependency clone() throws CloneNotSupportedException {
		Dependency d;
		d = new Dependency();
		// The clone shares the same Resource instance and the same parent as the original.
		d.targetResource = this.targetResource;
		d.parent = this.parent;
		return d;
	}

	@Override
	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof Dependency) {
			Dependency o;
			o = (Dependency)obj;
			// Two dependencies whose targets are both null count as equal.
			return deepEquals(targetResource, o.targetResource);
		}
		
		return false;
	}
}
