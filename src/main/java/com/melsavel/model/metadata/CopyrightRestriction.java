package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The copyright restriction.
 * 
 */
public enum CopyrightRestriction implements LabelProvider{
	
	/**
	 * Same constants and labels as CostVocabulary, but it is a separate type.
	 */
	NO("no"),
	YES("yes");
	
	private final String label;

	CopyrightRestriction(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
