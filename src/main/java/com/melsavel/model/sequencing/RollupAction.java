/*
 * Holds the result status chosen for a rollup rule, starting at SATISFIED. Each set fires an
 * "action" property change; clone copies the status and the parent, and deepEquals compares only
 * the status.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class RollupAction extends NoChildrenManifestElement<RollupRule> implements Cloneable {
	private RollupResultStatus action = RollupResultStatus.SATISFIED;

	public void setAction(RollupResultStatus rollupAction) {
		Object oldValue = this.action;
		this.action = rollupAction;
		firePropertyChange(this, "action", oldValue, this.action);
	}

	public RollupResultStatus getAction() {
		return action;
	}

	@Override
	public RollupAction clone() throws CloneNotSupportedException {
		RollupAction r = new RollupAction();
		r.action = action;
		// The copy keeps the original parent; RollupRule.clone reparents it to the new rule.
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupAction) {
			RollupAction o = (RollupAction) obj;
			return deepEquals(action, o.action);
		} else
			return false;
	}

}
