/*
 * Structure vocabulary of five constants, each label being the lowercase constant name, e.g.
 * NETWORKED gives "networked", returned by getText.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The structure type.
 * 
 */
public enum StructureVocabulary implements LabelProvider{
	
	ATOMIC("atomic"),
	COLLECTION("collection"),
	HIERARCHICAL("hierarchical"),
	LINEAR("linear"),
	NETWORKED("networked");
	
	private final String label;

	StructureVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
