/*
 * Holds the navigation request that a post-condition rule applies and fires a property change on
 * each set. clone copies the request reference and the parent into a new object, and deepEquals
 * compares only the request.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class PostConditionRuleAction extends NoChildrenManifestElement<PostConditionRule> implements Cloneable,
		IConditionRuleAction<PostConditionRule> {
	private NavigationRequest action;

	public void setAction(NavigationRequest ruleAction) {
		Object oldValue = this.action;
		this.action = ruleAction;
		firePropertyChange(this, "action", oldValue, this.action);
	}

	public NavigationRequest getAction() {
		return action;
	}

	@Override
	public PostConditionRuleAction clone() throws CloneNotSupportedException {
		PostConditionRuleAction r = new PostConditionRuleAction();
		// The request is shared by reference, and the copy still names the original parent until
		// PostConditionRule.clone reparents it.
		r.action = action;
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof PostConditionRuleAction) {
			PostConditionRuleAction o = (PostConditionRuleAction) obj;
			return deepEquals(action, o.action);
		} else
			return false;
	}

}
