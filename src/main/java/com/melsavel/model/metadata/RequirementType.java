/*
 * Two-constant requirement type vocabulary whose labels, "browser" and "operating system", are
 * returned by getText; Type offers these as its vocabulary.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * A requirement type.
 * 
 *
 */
public enum RequirementType  implements LabelProvider{

	BROWSER("browser"),
	OPERATING_SYSTEM("operating system");
	
	private final String label;

	RequirementType(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
