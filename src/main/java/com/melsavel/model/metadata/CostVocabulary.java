/*
 * Restricts the cost to two constants, whose getText gives the lowercase labels no and yes.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The cost
 * 
 */
public enum CostVocabulary implements LabelProvider{
	
	NO("no"),
	YES("yes");

	private final String label;

	CostVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
