/*
 * Source-value under a Contribute that offers ContributorRole labels as its vocabulary while
 * reporting that vocabulary as unrestricted; clone copies parent, source and value via innerClone.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

public class Role extends SourceValue<Contribute> {
	@Override
	public LabelProvider[] getVocabulary() {
		return ContributorRole.values();
	}
	
	@Override
	public boolean isRestrictedVocabulary() {
		return false;
	}
	
	@Override
	public Role clone() throws CloneNotSupportedException {
		Role o = new Role();
		innerClone(o, this);
		return o;
	}
}
