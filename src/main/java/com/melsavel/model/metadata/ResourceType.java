/*
 * Learning resource type vocabulary of fifteen constants, declared alphabetically; each keeps a
 * lowercase label with spaces for underscores, e.g. SELF_ASSESSMENT gives "self assessment", and
 * getText hands that label back.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The resource type.
 * 
 */
public enum ResourceType implements LabelProvider{
	
	DIAGRAM("diagram"),
	EXAM("exam"),
	EXERCISE("exercise"),
	EXPERIMENT("experiment"),
	FIGURE("figure"),
	GRAPH("graph"),
	INDEX("index"),
	LECTURE("lecture"),
	NARRATIVE_TEXT("narrative text"),
	PROBLEM_STATEMENT("problem statement"),
	QUESTIONNAIRE("questionnaire"),
	SELF_ASSESSMENT("self assessment"),
	SIMULATION("simulation"),
	SLIDE("slide"),
	TABLE("table");
	
	private final String label;

	ResourceType(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
