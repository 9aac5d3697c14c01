package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.annotation.ItemType;

/**
 * Base for rules that hold one RuleConditions. Subclasses add the action side.
 */
public abstract class ConditionRule extends AbstractManifestElement<SequencingRules>{

	protected RuleConditions ruleConditions;

	/**
	 * A non-null conditions object is re-parented to this rule. Passing null clears it.
	 */
	public void setRuleConditions(RuleConditions rc) {
		Object oldValue = this.ruleConditions;
		this.ruleConditions = rc;
		if (this.ruleConditions != null) {
			this.ruleConditions.setParent(this);
		}
		firePropertyChange(this, "ruleConditions", oldValue, this.ruleConditions);
	}

	/**
	 * Perform a deep copy of the given ConditionRule into the specified
	 * parameter object.
	 *
	 * @param cr
	 *            the object to be populated
	 * @param c
	 *            the object to be copied
	 * @throws CloneNotSupportedException
	 */
	protected void innerClone(ConditionRule cr, ConditionRule c) throws CloneNotSupportedException {
		// When the source has no conditions, the copy keeps null too.
		if (c.ruleConditions != null) {
			cr.ruleConditions = c.ruleConditions.clone();
			cr.ruleConditions.setParent(cr);
		}
	}

	@ItemType
	public RuleConditions getRuleConditions() {
		return ruleConditions;
	}
}
