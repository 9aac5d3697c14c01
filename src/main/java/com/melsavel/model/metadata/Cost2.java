package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The cost
 * 
 */
public enum Cost2 implements LabelProvider{
	
	NO("no"),
	YES("yes");

	private final String label;

	Cost2(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
