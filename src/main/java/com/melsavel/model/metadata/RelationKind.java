/*
 * Vocabulary of twelve relation kinds; each label is the constant name in lowercase with nothing
 * added, e.g. ISBASEDON gives "isbasedon", and getText returns it unchanged.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The relation kind.
 * 
 */
public enum RelationKind implements LabelProvider {
	
	HASFORMAT("hasformat"),
	HASPART("haspart"),
	HASVERSION("hasversion"),
	ISBASEDON("isbasedon"),
	ISBASISFOR("isbasisfor"),
	ISFORMATOF("isformatof"),
	ISPARTOF("ispartof"),
	ISREFERENCEDBY("isreferencedby"),
	ISREQUIREDBY("isrequiredby"),
	ISVERSIONOF("isversionof"),
	REFERENCES("references"),
	REQUIRES("requires");
	
	private final String label;

	RelationKind(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
}
