/*
 * One condition of a rollup rule: a rule state to test, starting at ATTEMPTED, and a not flag,
 * starting false. Each setter fires a property change with the old and new values. clone copies
 * both fields and the parent, and deepEquals compares both fields but not the parent.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class RollupCondition extends NoChildrenManifestElement<RollupConditions> implements Cloneable {
	public static final boolean DEFAULT_NOT_CONDITION = false;

	private boolean notCondition = DEFAULT_NOT_CONDITION;
	/**
	 * Unlike notCondition, this starting value has no public constant, so callers cannot refer to
	 * it by name.
	 */
	private RuleStateCondition condition = RuleStateCondition.ATTEMPTED;

	public void setNotCondition(boolean notCondition) {
		Object oldValue = this.notCondition;
		this.notCondition = notCondition;
		// The boolean is autoboxed so it fits the Object parameters of the change event.
		firePropertyChange(this, "notCondition", oldValue, this.notCondition);
	}

	public boolean isNotCondition() {
		return notCondition;
	}

	public void setCondition(RuleStateCondition condition) {
		Object oldValue = this.condition;
		this.condition = condition;
		firePropertyChange(this, "condition", oldValue, this.condition);
	}

	public RuleStateCondition getCondition() {
		return condition;
	}

	@Override
	public RollupCondition clone() throws CloneNotSupportedException {
		RollupCondition r = new RollupCondition();
		r.notCondition = notCondition;
		r.condition = condition;
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupCondition) {
			RollupCondition o = (RollupCondition) obj;
			if (notCondition == o.notCondition && deepEquals(condition, o.condition)) {
				return true;
			} else
				return false;
		} else
			return false;
	}
}
