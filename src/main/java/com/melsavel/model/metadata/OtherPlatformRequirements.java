/*
 * A Langstring list under a Technical parent; clone creates an empty instance and copies the list
 * and parent via innerClone.
 */
package com.melsavel.model.metadata;

public class OtherPlatformRequirements
	extends MultiLangstringContainer<Technical> {
	
	@Override
	public OtherPlatformRequirements clone() throws CloneNotSupportedException {
		OtherPlatformRequirements o = new OtherPlatformRequirements();
		innerClone(o, this);
		return o;
	}
}
