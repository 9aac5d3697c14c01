/*
 * Fixed vocabulary of contributor roles; each constant stores a lowercase label built from its
 * name with underscores turned into spaces, e.g. SUBJECT_MATTER_EXPERT gives "subject matter
 * expert", and getText returns that label. The fifteen constants are declared alphabetically and
 * include UNKNOWN.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The contributor role.
 * 
 */
public enum ContributorRole implements LabelProvider {
	
	AUTHOR("author"),
	CONTENT_PROVIDER("content provider"),
	EDITOR("editor"),
	EDUCATIONAL_VALIDATOR("educational validator"),
	GRAPHICAL_DESIGNER("graphical designer"),
	INITIATOR("initiator"),
	INSTRUCTIONAL_DESIGNER("instructional designer"),
	PUBLISHER("publisher"),
	SCRIPT_WRITER("script writer"),
	SUBJECT_MATTER_EXPERT("subject matter expert"),
	TECHNICAL_IMPLEMENTER("technical implementer"),
	TECHNICAL_VALIDATOR("technical validator"),
	TERMINATOR("terminator"),
	UNKNOWN("unknown"),
	VALIDATOR("validator");
	
	private final String label;

	ContributorRole(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
