/*
 * Stores five rollup settings of a Sequencing element: four evaluation gates (for satisfied, not
 * satisfied, completed and incomplete) and one boolean about measuring satisfaction while active.
 * Each setter stores the value and then fires a property change named after the field, carrying
 * the old and new values. clone copies every field and the parent into a new instance. deepEquals
 * compares all five fields but not the parent, so a fresh clone deep-equals its source.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

/**
 * Rollup considerations of a Sequencing element. The four evaluation gates start at ALWAYS and
 * measureSatisfactionIfActive starts at true.
 */
public class RollupConsiderations extends NoChildrenManifestElement<Sequencing> implements Cloneable {
	/**
	 * These constants double as the field initializers, so changing one here alters both the
	 * public default and every newly built instance.
	 */
	public static final RuleEvaluationGate DEFAULT_REQUIRED_FOR_SATISFIED = RuleEvaluationGate.ALWAYS;
	public static final RuleEvaluationGate DEFAULT_REQUIRED_FOR_NOT_SATISFIED = RuleEvaluationGate.ALWAYS;
	public static final RuleEvaluationGate DEFAULT_REQUIRED_FOR_COMPLETED = RuleEvaluationGate.ALWAYS;
	public static final RuleEvaluationGate DEFAULT_REQUIRED_FOR_INCOMPLETE = RuleEvaluationGate.ALWAYS;
	public static final boolean DEFAULT_MEASURE_SATISFACTION_IF_ACTIVE = true;

	private RuleEvaluationGate requiredForSatisfied = DEFAULT_REQUIRED_FOR_SATISFIED;
	private RuleEvaluationGate requiredForNotSatisfied = DEFAULT_REQUIRED_FOR_NOT_SATISFIED;
	private RuleEvaluationGate requiredForCompleted = DEFAULT_REQUIRED_FOR_COMPLETED;
	private RuleEvaluationGate requiredForIncomplete = DEFAULT_REQUIRED_FOR_INCOMPLETE;
	private boolean measureSatisfactionIfActive = DEFAULT_MEASURE_SATISFACTION_IF_ACTIVE;

	public void setRequiredForSatisfied(RuleEvaluationGate requiredForSatisfied) {
		// No null check is made; a null gate is stored and reported as the new value.
		Object oldValue = this.requiredForSatisfied;
		this.requiredForSatisfied = requiredForSatisfied;
		firePropertyChange(this, "requiredForSatisfied", oldValue, this.requiredForSatisfied);
	}

	public RuleEvaluationGate getRequiredForSatisfied() {
		return requiredForSatisfied;
	}

	public void setRequiredForNotSatisfied(RuleEvaluationGate requiredForNotSatisfied) {
		Object oldValue = this.requiredForNotSatisfied;
		this.requiredForNotSatisfied = requiredForNotSatisfied;
		firePropertyChange(this, "requiredForNotSatisfied", oldValue, this.requiredForNotSatisfied);
	}

	public RuleEvaluationGate getRequiredForNotSatisfied() {
		return requiredForNotSatisfied;
	}

	public void setRequiredForCompleted(RuleEvaluationGate requiredForCompleted) {
		Object oldValue = this.requiredForCompleted;
		this.requiredForCompleted = requiredForCompleted;
		firePropertyChange(this, "requiredForCompleted", oldValue, this.requiredForCompleted);
	}

	public RuleEvaluationGate getRequiredForCompleted() {
		return requiredForCompleted;
	}

	public void setRequiredForIncomplete(RuleEvaluationGate requiredForIncomplete) {
		Object oldValue = this.requiredForIncomplete;
		this.requiredForIncomplete = requiredForIncomplete;
		firePropertyChange(this, "requiredForIncomplete", oldValue, this.requiredForIncomplete);
	}

	public RuleEvaluationGate getRequiredForIncomplete() {
		return requiredForIncomplete;
	}

	public void setMeasureSatisfactionIfActive(boolean measureSatisfactionIfActive) {
		// The boolean is autoboxed so it can be passed as an Object in the change event.
		Object oldValue = this.measureSatisfactionIfActive;
		this.measureSatisfactionIfActive = measureSatisfactionIfActive;
		firePropertyChange(this, "measureSatisfactionIfActive", oldValue, this.measureSatisfactionIfActive);
	}

	public boolean isMeasureSatisfactionIfActive() {
		return measureSatisfactionIfActive;
	}

	@Override
	public RollupConsiderations clone() throws CloneNotSupportedException {
		RollupConsiderations r = new RollupConsiderations();
		r.requiredForSatisfied = requiredForSatisfied;
		r.requiredForNotSatisfied = requiredForNotSatisfied;
		r.requiredForCompleted = requiredForCompleted;
		r.requiredForIncomplete = requiredForIncomplete;
		r.measureSatisfactionIfActive = measureSatisfactionIfActive;
		// Fields are assigned directly rather than through setters, so cloning fires no change
		// events; the copy refers to the same parent as the original.
		r.parent = parent;

		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupConsiderations) {
			RollupConsiderations o = (RollupConsiderations) obj;
			// Gates are compared by reference with ==, so two null gates count as equal and a null
			// gate never matches a set one.
			if (requiredForSatisfied == o.requiredForSatisfied
					&& requiredForNotSatisfied == o.requiredForNotSatisfied
					&& requiredForCompleted == o.requiredForCompleted
					&& requiredForIncomplete == o.requiredForIncomplete
					&& measureSatisfactionIfActive == o.measureSatisfactionIfActive) {
				return true;
			} else
				return false;
		} else
			return false;
	}
}
