/*
 * Holds the traversal restriction that a pre-condition rule applies and fires a property change on
 * each set. clone copies the restriction reference and the parent into a new object, and
 * deepEquals compares only the restriction.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class PreConditionRuleAction extends NoChildrenManifestElement<PreConditionRule> implements Cloneable,
		IConditionRuleAction<PreConditionRule> {
	private TraversalRestriction action;

	public void setAction(TraversalRestriction ruleAction) {
		Object oldValue = this.action;
		this.action = ruleAction;
		firePropertyChange(this, "action", oldValue, this.action);
	}

	public TraversalRestriction getAction() {
		return action;
	}

	@Override
	public PreConditionRuleAction clone() throws CloneNotSupportedException {
		PreConditionRuleAction r = new PreConditionRuleAction();
		// The restriction is shared by reference, and the copy still names the original parent
		// until PreConditionRule.clone reparents it.
		r.action = action;
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof PreConditionRuleAction) {
			PreConditionRuleAction o = (PreConditionRuleAction) obj;
			return deepEquals(action, o.action);
		} else
			return false;
	}

}
