/*
 * Intended user role vocabulary of four constants, each storing a lowercase label such as
 * "teacher" that getText returns.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * A user role for a content object.
 *
 */
public enum UserRole implements LabelProvider {
	
	AUTHOR("author"),
	LEARNER("learner"),
	MANAGER("manager"),
	TEACHER("teacher");
	
	private final String label;

	UserRole(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}

}
