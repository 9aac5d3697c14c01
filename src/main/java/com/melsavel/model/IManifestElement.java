/*
 * Common contract for every node in the manifest tree. It covers a typed parent link, access to
 * the root and to the nearest enclosing manifest, child enumeration, cloning, and structural
 * comparison through deepEquals rather than equals. Extending IAdaptable lets nodes be adapted to
 * other types through the Eclipse runtime.
 */
package com.melsavel.model;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

public interface IManifestElement<P extends IManifestElement> extends Cloneable, IAdaptable {

	public Manifest getRootManifest();

	public Manifest getParentManifest();

	public void setParent(P parent);

	public P getParent();

	public List<? extends IManifestElement> getChildren();
	
	public boolean hasChildren();
	
	public Object clone() throws CloneNotSupportedException;
	
	public boolean deepEquals(Object obj);
}
