/*
 * Wraps a single ExitRuleAction value for an ExitConditionRule and fires a property change when it
 * is set. Because getAction satisfies IConditionRuleAction, ExitRuleAction must be a LabelProvider
 * type.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class ExitConditionRuleAction extends NoChildrenManifestElement<ExitConditionRule> implements Cloneable, IConditionRuleAction<ExitConditionRule> {

	private ExitRuleAction action;

	public void setAction(ExitRuleAction ruleAction) {
		Object oldValue = this.action;
		this.action = ruleAction;
		firePropertyChange(this, "action", oldValue, this.action);
	}

	public ExitRuleAction getAction() {
		return action;
	}

	@Override
	public ExitConditionRuleAction clone() throws CloneNotSupportedException {
		// The copy holds the same action reference and the same parent as the source.
		ExitConditionRuleAction copy = new ExitConditionRuleAction();
		copy.action = this.action;
		copy.parent = this.parent;
		return copy;
	}

	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof ExitConditionRuleAction){
			ExitConditionRuleAction obj = (ExitConditionRuleAction)o;
			return deepEquals(this.action,obj.action);
		} else {
			return false;
		}
	}
}
