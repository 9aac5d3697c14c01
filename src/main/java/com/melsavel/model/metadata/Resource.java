/*
 * Resource under a Relation with a list of identifiers and a list of descriptions, the latter
 * created with a second argument of 1. Both lists are exposed through getters for direct editing.
 * clone deep-copies each list for the new instance and copies the parent reference. deepEquals
 * compares identifiers, then descriptions, returning false at the first difference.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.annotation.ItemType;

public class Resource extends AbstractManifestElement<Relation>
	implements IIdentifierContainer<Relation>, IDescriptionContainer<Relation> {
	private ChildList<Identifier, IIdentifierContainer>
	identifiers = new ChildList<Identifier, IIdentifierContainer>(this);
	private ChildList<Description, IDescriptionContainer>
	descriptions
	= new ChildList<Description, IDescriptionContainer>(this, 1);
	
	public Resource() {
		
	}
	
	@ItemType(itemClass = Description.class)
	public ChildList<Description, IDescriptionContainer>
	getDescriptions() {
		return descriptions;
	}
	
	@ItemType(itemClass = Identifier.class)
	public ChildList<Identifier, IIdentifierContainer>
	getIdentifiers() {
		return identifiers;
	}
	
	@Override
	public Resource clone() throws CloneNotSupportedException {
		Resource o = new Resource();
		// Passing the new instance to deepCopy builds the copies for it instead of for the source
		// object.
		o.identifiers = identifiers.deepCopy(o);
		o.descriptions = descriptions.deepCopy(o);
		o.parent = parent;
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof Resource ) ) {
			return false;
		}
		Resource o = (Resource) obj;
		if ( !deepEquals(identifiers, o.identifiers) ) {
			return false;
		}
		if ( !deepEquals(descriptions, o.descriptions) ) {
			return false;
		}
		return true;
	}
	
}
