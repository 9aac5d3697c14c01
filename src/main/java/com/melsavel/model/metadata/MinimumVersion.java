/*
 * A string-valued SingleValue under an OrComposite; clone builds an empty instance and lets
 * innerClone copy parent and value.
 */
package com.melsavel.model.metadata;

public class MinimumVersion extends SingleValue<String, OrComposite> {
	
	public MinimumVersion() {
		super();
	}
	
	public MinimumVersion(String value) {
		super(value);
	}
	
	@Override
	public MinimumVersion clone() throws CloneNotSupportedException {
		MinimumVersion o = new MinimumVersion();
		innerClone(o, this);
		return o;
	}
}
