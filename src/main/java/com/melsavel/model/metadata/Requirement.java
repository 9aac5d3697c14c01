/*
 * Requirement under a Technical parent, holding only a list of OrComposite children. clone
 * deep-copies the list for the new instance and keeps the parent reference. getChildren exposes
 * the list's items in a new list, hasChildren reflects whether the list is empty, and deepEquals
 * compares the lists.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Requirement extends AbstractManifestElement<Technical> {
	private ChildList<OrComposite, Requirement>
	orComposites = new ChildList<OrComposite, Requirement>(this);
	
	@ItemType(itemClass = OrComposite.class)
	public ChildList<OrComposite, Requirement> getOrComposites() {
		return orComposites;
	}
	
	@Override
	public Requirement clone() throws CloneNotSupportedException {
		Requirement o = new Requirement();
		o.orComposites = orComposites.deepCopy(o);
		o.parent = parent;
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof Requirement ) ) {
			return false;
		}
		Requirement o = (Requirement) obj;
		if ( !deepEquals(orComposites, o.orComposites) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		// A fresh list is built on each call, so callers that add to it or remove from it do not
		// change orComposites.
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		orComposites.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		if (orComposites.isEmpty()) {
			return false;
		}
		else {
			return true;
		}
	}
}
