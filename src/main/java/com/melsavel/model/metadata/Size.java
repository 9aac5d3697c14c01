/*
 * A BigInteger SingleValue under Technical. The no-argument constructor starts at zero, and clone
 * builds that instance and lets innerClone overwrite the value.
 */
package com.melsavel.model.metadata;

import java.math.BigInteger;

public class Size extends SingleValue<BigInteger, Technical> {
	
	public Size() {
		this(BigInteger.ZERO);
	}
	
	public Size(BigInteger value) {
		super(value);
	}
	
	@Override
	public Size clone() throws CloneNotSupportedException {
		Size o = new Size();
		innerClone(o, this);
		return o;
	}	
}
