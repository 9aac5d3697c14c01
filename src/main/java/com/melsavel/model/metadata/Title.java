/*
 * Multi-language title of a General; clone copies content into a new Title through innerClone.
 */
package com.melsavel.model.metadata;

/**
 * A title.
 *
 */
public class Title extends MultiLangstringContainer<General> {
	
	@Override
	public Title clone() throws CloneNotSupportedException {
		final Title o = new Title();
		innerClone(o, this);
		return o;
	}

}
