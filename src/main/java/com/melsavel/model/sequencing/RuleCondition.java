/*
 * One condition of a sequencing rule: an operator starting at ALWAYS, a not flag starting false, a
 * measure threshold starting at zero, and an optional target objective. Each setter fires a
 * property change with the old and new values. clone copies all four fields and the parent, and
 * deepEquals compares all four fields but not the parent.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

import java.math.BigDecimal;

public class RuleCondition extends NoChildrenManifestElement<RuleConditions> implements Cloneable {
	public static final boolean DEFAULT_NOT_CONDITION = false;
	public static final BigDecimal DEFAULT_MEASURE_THRESHOLD = BigDecimal.ZERO;
	public static final RuleConditionOperator DEFAULT_CONDITION = RuleConditionOperator.ALWAYS;

	/**
	 * The only field without a default; it stays null until setTargetObjective is called.
	 */
	private Objective targetObjective;
	/**
	 * The setter stores any BigDecimal unchecked, including null or negative values.
	 */
	private BigDecimal measureThreshold = DEFAULT_MEASURE_THRESHOLD;
	private boolean notCondition = DEFAULT_NOT_CONDITION;
	private RuleConditionOperator condition = DEFAULT_CONDITION;

	public void setTargetObjective(Objective referencedObjective) {
		Object oldValue = this.targetObjective;
		this.targetObjective = referencedObjective;
		firePropertyChange(this, "targetObjective", oldValue, this.targetObjective);
	}

	public Objective getTargetObjective() {
		return targetObjective;
	}

	public void setMeasureThreshold(BigDecimal measureThreshold) {
		Object oldValue = this.measureThreshold;
		this.measureThreshold = measureThreshold;
		firePropertyChange(this, "measureThreshold", oldValue, this.measureThreshold);
	}

	public BigDecimal getMeasureThreshold() {
		return measureThreshold;
	}

	public void setNotCondition(boolean notCondition) {
		Object oldValue = this.notCondition;
		this.notCondition = notCondition;
		// The boolean is autoboxed so it can be passed as an Object in the change event.
		firePropertyChange(this, "notCondition", oldValue, this.notCondition);
	}

	public boolean isNotCondition() {
		return notCondition;
	}

	public void setCondition(RuleConditionOperator condition) {
		Object oldValue = this.condition;
		this.condition = condition;
		firePropertyChange(this, "condition", oldValue, this.condition);
	}

	public RuleConditionOperator getCondition() {
		return condition;
	}

	@Override
	public RuleCondition clone() throws CloneNotSupportedException {
		RuleCondition r = new RuleCondition();
		// The objective is shared by reference, so the clone points at the same Objective instance
		// rather than a copy of it.
		r.targetObjective = targetObjective;
		r.measureThreshold = measureThreshold;
		r.notCondition = notCondition;
		r.condition = condition;
		// Fields are assigned directly rather than through setters, so cloning fires no change
		// events; the copy names the same parent.
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RuleCondition) {
			RuleCondition o = (RuleCondition) obj;
			// All four fields must match for a true result; the parent plays no part.
			if (deepEquals(targetObjective, o.targetObjective)
					&& deepEquals(measureThreshold, o.measureThreshold)
					&& notCondition == o.notCondition
					&& deepEquals(condition, o.condition)) {
				return true;
			} else
				return false;
		} else
			return false;
	}
}
