/*
 * Stores two BigInteger limits for a Sequencing parent, each starting at zero, and fires a named
 * property change whenever one is set. clone produces a copy that shares the same values and
 * parent, and deepEquals compares the two limits.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

import java.math.BigInteger;

public class LimitConditions extends NoChildrenManifestElement<Sequencing> implements Cloneable{

	public static final BigInteger DEFAULT_ATTEMPT_LIMIT = BigInteger.ZERO;
	public static final BigInteger DEFAULT_ATTEMPT_ABSOLUTE_DURATION_LIMIT = BigInteger.ZERO;

	private BigInteger attemptLimit = DEFAULT_ATTEMPT_LIMIT ;
	private BigInteger attemptAbsoluteDurationLimit = DEFAULT_ATTEMPT_ABSOLUTE_DURATION_LIMIT ;

	/**
	 * There is no null check, so null can be stored, later returned by the getter and compared by
	 * deepEquals.
	 */
	public void setAttemptLimit(BigInteger attemptLimit) {
		Object oldValue = this.attemptLimit;
		this.attemptLimit = attemptLimit;
		firePropertyChange(this, "attemptLimit", oldValue, this.attemptLimit);
	}

	public BigInteger getAttemptLimit() {
		return attemptLimit;
	}

	public void setAttemptAbsoluteDurationLimit(BigInteger attemptAbsoluteDurationLimit) {
		Object oldValue = this.attemptAbsoluteDurationLimit;
		this.attemptAbsoluteDurationLimit = attemptAbsoluteDurationLimit;
		firePropertyChange(this, "attemptAbsoluteDurationLimit", oldValue, this.attemptAbsoluteDurationLimit);
	}

	public BigInteger getAttemptAbsoluteDurationLimit() {
		return attemptAbsoluteDurationLimit;
	}

	@Override
	public LimitConditions clone() throws CloneNotSupportedException {
		// BigInteger values are immutable, so a copy sharing them with its source is not affected
		// when a setter on either object replaces a value.
		LimitConditions copy = new LimitConditions();
		copy.attemptLimit = this.attemptLimit;
		copy.attemptAbsoluteDurationLimit = this.attemptAbsoluteDurationLimit;
		copy.parent = this.parent;
		return copy;
	}
	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof LimitConditions){
			LimitConditions obj = (LimitConditions)o;
			// Parent is excluded; both limits are compared through the inherited helper.
			if(!deepEquals(this.attemptLimit,obj.attemptLimit)
				|| !deepEquals(this.attemptAbsoluteDurationLimit,obj.attemptAbsoluteDurationLimit)) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

}
