/*
 * String SingleValue under a Taxon; clone copies parent and value through innerClone.
 */
package com.melsavel.model.metadata;

public class TaxonId extends SingleValue<String, Taxon> {
	
	public TaxonId() {
		super();
	}
	
	public TaxonId(String value) {
		super(value);
	}
	
	@Override
	public TaxonId clone() throws CloneNotSupportedException {
		TaxonId o = new TaxonId();
		innerClone(o, this);
		return o;
	}
}
