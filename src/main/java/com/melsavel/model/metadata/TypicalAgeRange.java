/*
 * Multi-language typical age range of an Educational element; clone fills a new instance through
 * innerClone.
 */
package com.melsavel.model.metadata;

/**
 * A typical age range.
 */
public class TypicalAgeRange extends MultiLangstringContainer<Educational>{
	
	@Override
	public TypicalAgeRange clone() throws CloneNotSupportedException {
		final TypicalAgeRange o = new TypicalAgeRange();
		innerClone(o, this);
		return o;
	}

}
