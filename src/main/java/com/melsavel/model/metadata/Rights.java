package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Rights extends AbstractManifestElement<Lom>
	implements IDescriptionContainer<Lom> {
	private Cost cost;
	private CopyrightAndOtherRestrictions copyrightAndOtherRestrictions;
	private ChildList<Description, IDescriptionContainer>
	descriptions
	= new ChildList<Description, IDescriptionContainer>(this, 1);
	
	public void setCost(Cost cost) {
		Object oldValue = this.cost;
		this.cost = cost;
		if (this.cost != null) {
			this.cost.setParent(this);
		}
		firePropertyChange(this, "cost", oldValue, this.cost);
	}
	
	@ItemType
	public Cost getCost() {
		return cost;
	}
	
	public void setCopyrightAndOtherRestrictions(
		CopyrightAndOtherRestrictions copyrightAndOtherRestrictions) {
		// Captured first so the event reports the value being replaced; null clears the field
		// without touching the old child's parent.
		Object oldValue = this.copyrightAndOtherRestrictions;
		this.copyrightAndOtherRestrictions = copyrightAndOtherRestrictions;
		if (this.copyrightAndOtherRestrictions != null) {
			this.copyrightAndOtherRestrictions.setParent(this);
		}
		firePropertyChange(
			this,
			"copyrightAndOtherRestrictions",
			oldValue,
			this.copyrightAndOtherRestrictions);
	}
	
	@ItemType
	public CopyrightAndOtherRestrictions getCopyrightAndOtherRestrictions() {
		return copyrightAndOtherRestrictions;
	}
	
	@ItemType(itemClass = Description.class)
	public ChildList<Description, IDescriptionContainer>
	getDescriptions() {
		return descriptions;
	}
	
	@Override
	public Rights clone() throws CloneNotSupportedException {
		Rights o = new Rights();
		// A null cost or restrictions value stays null in the clone; a present one is cloned and
		// re-pointed at the new Rights.
		if (cost != null) {
			o.cost = cost.clone();
			o.cost.setParent(o);
		}
		if (copyrightAndOtherRestrictions != null) {
			o.copyrightAndOtherRestrictions
				= copyrightAndOtherRestrictions.clone();
			o.copyrightAndOtherRestrictions.setParent(o);
		}
		o.descriptions = descriptions.deepCopy(o);
		o.parent = parent;
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof Rights ) ) {
			return false;
		}
		Rights o = (Rights) obj;
		if ( !deepEquals(cost, o.cost) ) {
			return false;
		}
		if ( !deepEquals(copyrightAndOtherRestrictions,
			o.copyrightAndOtherRestrictions) ) {
			return false;
		}
		if ( !deepEquals(descriptions, o.descriptions) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if (cost != null) {
			elems.add(cost);
		}
		if (copyrightAndOtherRestrictions != null) {
			elems.add(copyrightAndOtherRestrictions);
		}
		descriptions.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		// False only when both single children are null and the description list is empty. For
		// example, a Rights with just one description returns true.
		if (cost == null
			&& copyrightAndOtherRestrictions == null
			&& descriptions.isEmpty()) {
			return false;
		}
		else {
			return true;
		}
	}
}
