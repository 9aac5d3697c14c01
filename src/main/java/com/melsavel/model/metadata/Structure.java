/*
 * Source-value under a General parent with StructureVocabulary labels. clone starts from an empty
 * instance whose source is the default, then innerClone copies parent, source and value.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Structure extends SourceValue<General> {
	
	@Override
	public LabelProvider[] getVocabulary() {
		return StructureVocabulary.values();
	}
	
	/**
	 * Reported as restricted, with labels from StructureVocabulary.
	 */
	@Override
	public boolean isRestrictedVocabulary() {
		return true;
	}
	
	@Override
	public Structure clone() throws CloneNotSupportedException {
		Structure o = new Structure();
		innerClone(o, this);
		return o;
	}
}
