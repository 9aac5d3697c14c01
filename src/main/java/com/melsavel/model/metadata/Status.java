/*
 * Source-value under a LifeCycle whose vocabulary is the LifeCycleStatus labels and is reported as
 * restricted; clone copies parent, source and value via innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Status extends SourceValue<LifeCycle> {
	
	@Override
	public LabelProvider[] getVocabulary() {
		return LifeCycleStatus.values();
	}
	
	@Override
	public boolean isRestrictedVocabulary() {
		return true;
	}
	
	@Override
	public Status clone() throws CloneNotSupportedException {
		Status o = new Status();
		innerClone(o, this);
		return o;
	}
}
