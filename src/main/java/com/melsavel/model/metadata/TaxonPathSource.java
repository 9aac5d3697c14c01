/*
 * Multi-language source text of a TaxonPath; clone fills a new instance through innerClone,
 * keeping the subclass type.
 */
package com.melsavel.model.metadata;

/**
 * A taxon path source.
 * 
 *
 */
public class TaxonPathSource extends MultiLangstringContainer<TaxonPath> {

	@Override
	public TaxonPathSource clone() throws CloneNotSupportedException {
		final TaxonPathSource o = new TaxonPathSource();
		innerClone(o, this);
		return o;
	}
	
}
