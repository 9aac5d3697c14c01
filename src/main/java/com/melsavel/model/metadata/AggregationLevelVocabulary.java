/*
 * Restricts the LOM aggregation level to four constants, whose getText returns the digits 1 to 4.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The aggregation level.
 * 
 */
public enum AggregationLevelVocabulary implements LabelProvider{
	
	LEVEL_1("1"),
	LEVEL_2("2"),
	LEVEL_3("3"),
	LEVEL_4("4");

	private final String label;

	AggregationLevelVocabulary(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
