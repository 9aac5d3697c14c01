/*
 * Langstring list under a Taxon; clone copies the list and parent through innerClone.
 */
package com.melsavel.model.metadata;

public class TaxonEntry
	extends MultiLangstringContainer<Taxon> {
	
	@Override
	public TaxonEntry clone() throws CloneNotSupportedException {
		TaxonEntry o = new TaxonEntry();
		innerClone(o, this);
		return o;
	}
}
