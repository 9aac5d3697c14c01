/*
 * Requirement type value under an OrComposite whose vocabulary is RequirementType's two constants,
 * though isRestrictedVocabulary answers false.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * A type.
 *
 */
public class Type extends SourceValue<OrComposite>{
	
	@Override
	public LabelProvider[] getVocabulary() {
		// values() returns a fresh array on each call.
		return RequirementType.values();
	}
	
	@Override
	public boolean isRestrictedVocabulary() {
		return false;
	}
	
	@Override
	public Type clone() throws CloneNotSupportedException {
		final Type o = new Type();
		innerClone(o, this);
		return o;
	}
}
