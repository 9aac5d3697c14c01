/*
 * Life cycle status vocabulary of four constants, each passing its lowercase label to the
 * constructor so getText can return it, e.g. DRAFT gives "draft".
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * This enumeration represents the life cycle statuses.
 * 
 */
public enum LifeCycleStatus implements LabelProvider {
	
	DRAFT("draft"), 
	FINAL("final"), 
	REVISED("revised"), 
	UNAVAILABLE("unavailable");

	private final String label;

	LifeCycleStatus(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
