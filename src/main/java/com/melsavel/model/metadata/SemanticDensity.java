/*
 * Source-value under an Educational parent whose vocabulary comes from SemanticDensityVocabulary.
 * clone builds an empty instance, so source starts at the default, and then innerClone overwrites
 * parent, source and value.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class SemanticDensity extends SourceValue<Educational> {
	@Override
	public LabelProvider[] getVocabulary() {
		return SemanticDensityVocabulary.values();
	}
	
	/**
	 * Reported as restricted, with its labels taken from SemanticDensityVocabulary.
	 */
	@Override
	public boolean isRestrictedVocabulary() {
		return true;
	}
	
	@Override
	public SemanticDensity clone() throws CloneNotSupportedException {
		SemanticDensity o = new SemanticDensity();
		innerClone(o, this);
		return o;
	}
}
