/*
 * Exit rule that pairs the inherited rule conditions with an ExitConditionRuleAction. A non-null
 * part is parented to the rule whenever it is set or copied. Both parts are exposed as the rule's
 * children, action first, so tree walkers see at most two entries.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class ExitConditionRule extends ConditionRule implements Cloneable{

	/**
	 * Created eagerly, so a new rule starts with an action; the constructor then parents it to
	 * this rule.
	 */
	private ExitConditionRuleAction ruleAction = new ExitConditionRuleAction();

	public ExitConditionRule() {
		this.ruleAction.setParent(this);
	}

	/**
	 * Accepts null; a non-null action is reparented to this rule before the change event fires.
	 */
	public void setRuleAction(ExitConditionRuleAction ruleAction) {
		Object oldValue = this.ruleAction;
		this.ruleAction = ruleAction;
		if(this.ruleAction!=null){
			this.ruleAction.setParent(this);
		}
		firePropertyChange(this, "ruleAction", oldValue, this.ruleAction);
	}

	@ItemType
	public ExitConditionRuleAction getRuleAction() {
		return ruleAction;
	}

	@Override
	public ExitConditionRule clone() throws CloneNotSupportedException {
		// The new copy already holds its own fresh action from the constructor. That action is
		// replaced by a copy of the source action parented to the copy, or by null when the
		// source action is null.
		ExitConditionRule copy = new ExitConditionRule();
		innerClone(copy, this);

		if(this.ruleAction!=null){
			copy.ruleAction = this.ruleAction.clone();
			copy.ruleAction.setParent(copy);
		} else {
			copy.ruleAction = null;
		}
		copy.parent = this.parent;
		return copy;
	}

	/**
	 * Conditions and action are compared through the inherited deepEquals helper; the parent is
	 * ignored.
	 */
	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof ExitConditionRule){
			ExitConditionRule obj = (ExitConditionRule)o;
			if(!deepEquals(this.ruleConditions,obj.ruleConditions)
					|| !deepEquals(this.ruleAction,obj.ruleAction)) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns a new list on every call, so callers may change it without touching the rule; when
	 * both parts are null the list is empty.
	 */
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if(ruleAction!=null){
			elems.add(ruleAction);
		}
		if(ruleConditions!=null){
			elems.add(ruleConditions);
		}
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if(ruleAction==null && ruleConditions== null){
			return false;
		}
		return true;
	}


}
