/*
 * Fixed vocabulary of classification purposes, each constant carrying a lowercase display label
 * with spaces where the constant name has underscores, returned unchanged by getText; constants
 * are declared in alphabetical order.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The classification purpose
 * 
 */
public enum ClassificationPurpose implements LabelProvider {

	ACCESSIBILITY_RESTRICTIONS("accessibility restrictions"), 
	COMPETENCY("competency"), 
	DISCIPLINE("discipline"), 
	EDUCATIONAL_LEVEL("educational level"), 
	EDUCATIONAL_OBJECTIVE("educational objective"), 
	IDEA("idea"), 
	PREREQUISITE("prerequisite"), 
	SECURITY_LEVEL("security level"), 
	SKILL_LEVEL("skill level");
	
	private final String label;

	ClassificationPurpose(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
