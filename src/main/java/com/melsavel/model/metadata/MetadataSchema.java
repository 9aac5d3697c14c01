/*
 * A string-valued SingleValue whose parent is a MetaMetadata; clone starts from an empty instance
 * and copies parent and value through innerClone.
 */
package com.melsavel.model.metadata;

public class MetadataSchema extends SingleValue<String, MetaMetadata> {
	
	public MetadataSchema() {
		super();
	}
	
	public MetadataSchema(String value) {
		super(value);
	}
	
	@Override
	public MetadataSchema clone() throws CloneNotSupportedException {
		MetadataSchema o = new MetadataSchema();
		innerClone(o, this);
		return o;
	}
}
