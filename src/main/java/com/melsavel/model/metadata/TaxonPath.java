/*
 * A taxon path under a Classification, holding an optional source and an ordered list of taxons
 * owned by it. setSource reparents the new source and fires a change event, clone deep-copies
 * source and taxons while keeping the original parent reference, and deepEquals compares source
 * and taxons.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.annotation.ItemType;

public class TaxonPath extends AbstractManifestElement<Classification> {
	private TaxonPathSource source;
	private ChildList<Taxon, TaxonPath> taxons;
	
	public TaxonPath(){
		this.taxons = new ChildList<Taxon, TaxonPath>(this);
	}

	public void setSource(TaxonPathSource source) {
		final Object oldValue = this.source;
		this.source = source;
		if(this.source != null){
			// Point the new source back at this path as its parent; a null source just clears the
			// field and skips this step.
			this.source.setParent(this);
		}
		this.firePropertyChange(this, "source", oldValue, this.source);
	}

	public @ItemType
	TaxonPathSource getSource() {
		return source;
	}

	
	public @ItemType(itemClass = Taxon.class) ChildList<Taxon, TaxonPath> getTaxons() {
		return taxons;
	}
	
	@Override
	public TaxonPath clone() throws CloneNotSupportedException {
		final TaxonPath o = new TaxonPath();
		if(this.source != null){
			o.source = this.source.clone();
			o.source.setParent(o);
		}
		// deepCopy receives the copy as owner so the copied taxons belong to it, not to the
		// original path.
		o.taxons = this.taxons.deepCopy(o);
		o.parent = this.parent;
		return o;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null) {
            return false;
        } 
        if (obj instanceof TaxonPath) {
        	final TaxonPath o = (TaxonPath) obj;
        	if(deepEquals(this.source, o.source) && deepEquals(this.taxons, o.taxons)) {
        		return true;
        	}
        	return false;
        } 
        return false;
	}
	
}
