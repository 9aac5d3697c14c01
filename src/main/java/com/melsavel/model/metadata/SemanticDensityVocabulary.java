/*
 * Semantic density vocabulary returning stored labels via getText; its five constants are
 * alphabetical, so ordinals run HIGH, LOW, MEDIUM, not by density.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The semantic density.
 * 
 */
public enum SemanticDensityVocabulary implements LabelProvider {
	
	HIGH("high"),
	LOW("low"),
	MEDIUM("medium"),
	VERY_HIGH("very high"),
	VERY_LOW("very low");
	
	private final String label;

	SemanticDensityVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
