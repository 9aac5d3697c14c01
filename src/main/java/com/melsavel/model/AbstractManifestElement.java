/*
 * Base for nodes of a manifest model tree. Each node holds a typed parent link, and root lookup,
 * parent-manifest lookup and property-change events are passed up that chain until they reach a
 * Manifest, which overrides these calls. Children are found by reflection: every getter carrying
 * the ItemType annotation is called, and ChildList results are flattened into one list. The static
 * deepEquals helper compares nulls, model elements, child lists and plain values structurally, and
 * subclasses call it field by field.
 */
package com.melsavel.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.PlatformObject;

import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.util.AnnotationUtil;

public abstract class AbstractManifestElement<P extends IManifestElement> extends PlatformObject
		implements IManifestElement<P> {
	
	protected P parent;

	public void setParent(P parent) { this.parent = parent; }
	
	public P getParent() { return parent; }
	
	/**
	 * Returns null when detached, because only a Manifest at the top of the chain answers with a
	 * real root.
	 */
	public Manifest getRootManifest() {
		if (parent == null)
			return null;
		else
			return parent.getRootManifest();
	}
	
	public Manifest getParentManifest() {
		if (parent == null)
			return null;
		else
			return parent.getParentManifest();
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		// Each annotated getter is called with no arguments. A null return adds nothing, a value
		// whose exact class is ChildList adds all its entries, and anything else is cast to
		// IManifestElement. An exception from one getter is printed and only that getter is
		// skipped, so the list can be partial.
		for (Method method : AnnotationUtil.annotatedMethods(this, ItemType.class)) {
			try {
				Object retValue;
				if ((retValue = method.invoke(this)) == null ) {
					// Do not add this entry to the children
				} else if (retValue.getClass() == ChildList.class ) {
					((ChildList<?, ?>) retValue).addAllTo(elems);
				} else {
					elems.add((IManifestElement)retValue);
				}
			}
			catch (Exception e) { e.printStackTrace(); }
		}
		return elems;
	}

	/**
	 * Builds the whole child list only to test whether it is empty.
	 */
	public boolean hasChildren() { return ! getChildren().isEmpty(); }

	@SuppressWarnings("unchecked")
	protected void firePropertyChange(IManifestElement source, String propertyName, Object oldValue, Object newValue) {
		Manifest root;
		// An element not yet linked under a manifest fires no event, so changes made before
		// attaching are not reported.
		if ((root = getRootManifest()) == null)
			return;
		root.firePropertyChange(source, propertyName, oldValue, newValue);
	}
	
	@Override
	public abstract Object clone() throws CloneNotSupportedException;
	
	/**
	 * Null-safe structural equality: two nulls are equal and one null is not, so deepEquals(null,
	 * "a") is false. Two model elements compare with the element's own deepEquals, two ChildLists
	 * with sameChildren, and anything else with equals.
	 */
	public static boolean deepEquals(Object o1, Object o2) {
		if (! ( (o1 == null) == (o2 == null) ) )
			return false;
		if (o1 == null && o2 == null)
			return true;
		if (o1 instanceof IManifestElement && o2 instanceof IManifestElement) {
			return ((IManifestElement) o1).deepEquals(o2);
		}
		if (o1 instanceof ChildList && o2 instanceof ChildList) {
			return ((ChildList) o1).sameChildren((ChildList) o2);
		}
		
		return o1.equals(o2);
	}

}
