/*
 * Models a post-condition rule: the inherited rule conditions plus one owned action that holds a
 * navigation request. The constructor parents the default action to the rule, and setRuleAction
 * reparents any non-null replacement before firing a "ruleAction" change. clone builds a copy
 * whose action is a separate object parented to the copy. deepEquals compares conditions and
 * action, and getChildren reports whichever of the two are non-null.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class PostConditionRule extends ConditionRule implements Cloneable {
	/**
	 * Built at declaration so each new rule starts with an action; the constructor then parents
	 * it.
	 */
	private PostConditionRuleAction ruleAction = new PostConditionRuleAction();

	public PostConditionRule() {
		this.ruleAction.setParent(this);
	}

	public void setRuleAction(PostConditionRuleAction ruleAction) {
		Object oldValue = this.ruleAction;
		this.ruleAction = ruleAction;

		if (this.ruleAction != null)
			this.ruleAction.setParent(this);

		// Fired only after the field and its parent link are set; null is accepted and leaves the
		// rule without an action.
		firePropertyChange(this, "ruleAction", oldValue, this.ruleAction);
	}

	@ItemType
	public PostConditionRuleAction getRuleAction() {
		return ruleAction;
	}

	@Override
	public PostConditionRule clone() throws CloneNotSupportedException {
		// The new rule comes with its own default action, which is replaced by a copy of this
		// rule's action parented to r, or by null when this rule has none.
		PostConditionRule r = new PostConditionRule();
		super.innerClone(r, this);
		if (ruleAction != null) {
			r.ruleAction = ruleAction.clone();
			r.ruleAction.setParent(r);
		} else
			r.ruleAction = null;
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof PostConditionRule) {
			PostConditionRule o = (PostConditionRule) obj;
			// The parent is not compared, and a PreConditionRule never matches because it fails
			// the instanceof test.
			if (deepEquals(ruleConditions, o.ruleConditions) && deepEquals(ruleAction, o.ruleAction)) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		// The action comes first, then the conditions; null members are skipped, so the list holds
		// zero, one or two elements.
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if (ruleAction != null)
			elems.add(ruleAction);
		if (ruleConditions != null)
			elems.add(ruleConditions);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if (ruleAction == null && ruleConditions == null)
			return false;
		else
			return true;
	}
}
