/*
 * Vocabulary of three interactivity types, each holding its lowercase label, which getText
 * returns, such as MIXED giving "mixed".
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The interactivity type.
 * 
 */
public enum InteractivityTypeVocabulary implements LabelProvider{
	
	ACTIVE("active"),
	EXPOSITIVE("expositive"),
	MIXED("mixed");

	private final String label;

	InteractivityTypeVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
