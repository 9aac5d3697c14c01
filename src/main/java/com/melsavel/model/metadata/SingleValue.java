/*
 * Base for childless elements holding one value of type T under parent P. setValue fires a change
 * event with the old and new value, while the constructors assign the value without firing one.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.NoChildrenManifestElement;

public abstract class SingleValue<T, P extends IManifestElement>
	extends NoChildrenManifestElement<P> {
	private T value;
	
	public SingleValue() {
	}
	
	public SingleValue(T value) {
		this.value = value;
	}
	
	public void setValue(T value) {
		Object oldValue = this.value;
		this.value = value;
		firePropertyChange(this, "value", oldValue, this.value);
	}
	
	public T getValue() {
		return value;
	}
	
	protected void innerClone(
		SingleValue<T, P> to, SingleValue<T, P> from)
		throws CloneNotSupportedException {
		// The value is copied by reference, which leaves clones independent for immutable values
		// such as String and BigInteger.
		to.parent = from.parent;
		to.value = from.value;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		// Any SingleValue subclass passes this test, so only the value decides the result, and
		// parent is not compared.
		if ( !( obj instanceof SingleValue ) ) {
			return false;
		}
		SingleValue o = (SingleValue) obj;
		if ( !deepEquals(value, o.value) ) {
			return false;
		}
		return true;
	}
	
}
