/*
 * Difficulty vocabulary whose getText returns each constant's label; constants are alphabetical,
 * so ordinals do not follow difficulty, e.g. VERY_EASY comes last.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The difficulty.
 * 
 */
public enum DifficultyVocabulary implements LabelProvider{
	
	DIFFICULT("difficult"),
	EASY("easy"),
	MEDIUM("medium"),
	VERY_DIFFICULT("very difficult"),
	VERY_EASY("very easy");
	
	private final String label;

	DifficultyVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
