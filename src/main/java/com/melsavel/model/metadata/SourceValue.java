/*
 * Base for childless elements holding a string value with a source label, which starts as
 * DEFAULT_SOURCE. Both setters fire a change event with the old and new value. Subclasses supply
 * the vocabulary and whether it is restricted, and their clone methods call innerClone to copy
 * parent, source and value. deepEquals compares source, then value.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.LabelProvider;
import com.melsavel.model.NoChildrenManifestElement;

public abstract class SourceValue<P extends IManifestElement>
	extends NoChildrenManifestElement<P> {
	public static final String DEFAULT_SOURCE = "LOMv1.0";
	
	private String source = DEFAULT_SOURCE;
	private String value;
	
	public void setSource(String source) {
		Object oldValue = this.source;
		this.source = source;
		firePropertyChange(this, "source", oldValue, this.source);
	}
	
	public String getSource() {
		return source;
	}
	
	public void setValue(String value) {
		Object oldValue = this.value;
		this.value = value;
		firePropertyChange(this, "value", oldValue, this.value);
	}
	
	public String getValue() {
		return value;
	}
	
	public abstract LabelProvider[] getVocabulary();
	
	public abstract boolean isRestrictedVocabulary();
	
	protected void innerClone(
		SourceValue<P> to,
		SourceValue<P> from) throws CloneNotSupportedException {
		to.parent = from.parent;
		to.source = from.source;
		to.value = from.value;
	}
	
	/**
	 * The type test accepts any SourceValue, so instances of different subclasses with equal
	 * source and value compare equal.
	 */
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof SourceValue ) ) {
			return false;
		}
		SourceValue o = (SourceValue) obj;
		if ( !deepEquals(source, o.source) ) {
			return false;
		}
		if ( !deepEquals(value, o.value) ) {
			return false;
		}
		return true;
	}
}
