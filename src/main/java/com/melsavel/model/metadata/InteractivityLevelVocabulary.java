/*
 * Interactivity level vocabulary exposing each constant's lowercase label through getText;
 * declaration order is alphabetical, so HIGH has ordinal 0 and VERY_LOW ordinal 4.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The interactivity level.
 * 
 */
public enum InteractivityLevelVocabulary implements LabelProvider{
	
	HIGH("high"),
	LOW("low"),
	MEDIUM("medium"),
	VERY_HIGH("very high"),
	VERY_LOW("very low");
	
	private final String label;

	InteractivityLevelVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
