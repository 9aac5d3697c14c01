/*
 * Source-value under a Classification that offers ClassificationPurpose labels as its vocabulary
 * while reporting that vocabulary as unrestricted; clone copies parent, source and value through
 * innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Purpose extends SourceValue<Classification> {
	@Override
	public LabelProvider[] getVocabulary() {
		return ClassificationPurpose.values();
	}
	
	@Override
	public boolean isRestrictedVocabulary() {
		return false;
	}
	
	@Override
	public Purpose clone() throws CloneNotSupportedException {
		Purpose o = new Purpose();
		innerClone(o, this);
		return o;
	}
}
