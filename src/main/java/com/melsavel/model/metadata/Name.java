/*
 * Source-value under an OrComposite that offers OperatingPlatform labels as its vocabulary while
 * reporting that vocabulary as unrestricted; clone copies parent, source and value via innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Name extends SourceValue<OrComposite> {
	@Override
	public LabelProvider[] getVocabulary() {
		return OperatingPlatform.values();
	}
	
	@Override
	public boolean isRestrictedVocabulary() {
		return false;
	}
	
	@Override
	public Name clone() throws CloneNotSupportedException {
		Name o = new Name();
		innerClone(o, this);
		return o;
	}
}
