/*
 * Learning context vocabulary of four constants; getText returns the stored label, with
 * underscores as spaces, e.g. HIGHER_EDUCATION gives "higher education".
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The learning context.
 * 
 */
public enum LearningContext implements LabelProvider{
	
	HIGHER_EDUCATION("higher education"),
	OTHER("other"),
	SCHOOL("school"),
	TRAINING("training");
	
	private final String label;

	LearningContext(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
