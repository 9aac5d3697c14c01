/*
 * Combines a rollup rule's scalar settings with two owned children, a RollupConditions and a
 * RollupAction, which the constructor creates and parents to the rule. Setters replace a field,
 * reparent a new child where needed, and fire a property change with the old and new values. clone
 * rebuilds both children so they point at the copy. deepEquals compares every field and child but
 * not the parent, and getChildren lists the action before the conditions.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * One rule in RollupRules. It holds which children to consider, count and percent thresholds, and
 * an owned set of conditions and an action. The defaults are ALL children, a minimum count of 0
 * and a minimum percent of 0.
 */
public class RollupRule extends AbstractManifestElement<RollupRules> implements Cloneable {
	public static final RollupChildSelection DEFAULT_CHILD_ACTIVITY = RollupChildSelection.ALL;
	public static final BigInteger DEFAULT_MINIMUM_COUNT = BigInteger.ZERO;
	public static final BigDecimal DEFAULT_MINIMUM_PERCENT = BigDecimal.ZERO;

	private RollupChildSelection childActivitySet = DEFAULT_CHILD_ACTIVITY;
	private BigInteger minimumCount = DEFAULT_MINIMUM_COUNT;
	private BigDecimal minimumPercent = DEFAULT_MINIMUM_PERCENT;

	private RollupConditions rollupConditions = new RollupConditions();
	/**
	 * Left unset at declaration and filled in by the constructor, while the conditions are built
	 * at declaration.
	 */
	private RollupAction rollupAction;

	public RollupRule() {
		// Field initializers run before the constructor body, so rollupConditions already exists
		// here and only needs its parent.
		rollupConditions.setParent(this);
		rollupAction = new RollupAction();
		rollupAction.setParent(this);
	}

	public void setChildActivitySet(RollupChildSelection childActivitySet) {
		Object oldValue = this.childActivitySet;
		this.childActivitySet = childActivitySet;
		firePropertyChange(this, "childActivitySet", oldValue, this.childActivitySet);
	}

	public RollupChildSelection getChildActivitySet() {
		return childActivitySet;
	}

	public void setMinimumCount(BigInteger minimumCount) {
		Object oldValue = this.minimumCount;
		this.minimumCount = minimumCount;
		firePropertyChange(this, "minimumCount", oldValue, this.minimumCount);
	}

	public BigInteger getMinimumCount() {
		return minimumCount;
	}

	public void setMinimumPercent(BigDecimal minimumPercent) {
		Object oldValue = this.minimumPercent;
		this.minimumPercent = minimumPercent;
		firePropertyChange(this, "minimumPercent", oldValue, this.minimumPercent);
	}

	public BigDecimal getMinimumPercent() {
		return minimumPercent;
	}

	public void setRollupConditions(RollupConditions rollupConditions) {
		Object oldValue = this.rollupConditions;
		this.rollupConditions = rollupConditions;
		// The argument must not be null: it is reparented before the event fires, so a null
		// argument throws NullPointerException.
		this.rollupConditions.setParent(this);
		firePropertyChange(this, "rollupConditions", oldValue, this.rollupConditions);
	}

	@ItemType
	public RollupConditions getRollupConditions() {
		return rollupConditions;
	}

	public void setRollupAction(RollupAction rollupAction) {
		Object oldValue = this.rollupAction;
		this.rollupAction = rollupAction;
		// A null action is accepted; it drops the action from getChildren and leaves hasChildren
		// relying on the conditions.
		if (this.rollupAction != null)
			this.rollupAction.setParent(this);
		firePropertyChange(this, "rollupAction", oldValue, this.rollupAction);
	}

	@ItemType
	public RollupAction getRollupAction() {
		return rollupAction;
	}

	@Override
	public RollupRule clone() throws CloneNotSupportedException {
		// The constructor has already built default children for r. Both are replaced by copies
		// parented to r, and a null action stays null.
		RollupRule r = new RollupRule();
		r.childActivitySet = childActivitySet;
		r.minimumCount = minimumCount;
		// BigInteger and BigDecimal are immutable, so sharing these references is enough for an
		// independent copy.
		r.minimumPercent = minimumPercent;
		r.rollupConditions = rollupConditions.clone();
		// The clone of the conditions still names the original rule as parent, so this line points
		// it at r.
		r.rollupConditions.setParent(r);
		if (rollupAction != null) {
			r.rollupAction = rollupAction.clone();
			r.rollupAction.setParent(r);
		} else
			r.rollupAction = null;
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupRule) {
			RollupRule o = (RollupRule) obj;
			// Every scalar and both children must match; the parent is left out of the comparison.
			if (deepEquals(childActivitySet, o.childActivitySet) && deepEquals(minimumCount, o.minimumCount)
					&& deepEquals(minimumPercent, o.minimumPercent)
					&& deepEquals(rollupConditions, o.rollupConditions) && deepEquals(rollupAction, o.rollupAction)) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		// The action comes first, then the conditions; with a null action the list holds only the
		// conditions.
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if (rollupAction != null)
			elems.add(rollupAction);
		if (rollupConditions != null)
			elems.add(rollupConditions);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		// Returns false only when both children are null; a freshly built rule has both, so it
		// returns true.
		if (rollupAction == null && rollupConditions == null)
			return false;
		else
			return true;
	}
}
