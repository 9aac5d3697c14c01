/*
 * Multi-language version text of a LifeCycle, cloned into a new Version via innerClone.
 */
package com.melsavel.model.metadata;

public class Version extends MultiLangstringContainer<LifeCycle> {
	
	@Override
	public Version clone() throws CloneNotSupportedException {
		final Version o = new Version();
		innerClone(o, this);
		return o;
	}

}
