/*
 * Holds a Sequencing element's rollup settings, two booleans and an objective measure weight, plus
 * a list of RollupRule children kept in a ChildList. Setters store the value and fire a property
 * change with the old and new values. clone copies the settings and deep-copies the rule list with
 * the copy as owner. deepEquals compares the settings and the list but not the parent, and
 * getChildren exposes only the rules.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RollupRules extends AbstractManifestElement<Sequencing> implements Cloneable {
	public static final boolean DEFAULT_ROLLUP_OBJECTIVES_SATISFIED = true;
	public static final boolean DEFAULT_ROLLUP_PROGRESS_COMPLETION = true;
	/**
	 * The weight starts at one; the setter stores whatever BigDecimal it receives, with no range
	 * or scale check.
	 */
	public static final BigDecimal DEFAULT_OBJECTIVE_MEASURE_WEIGHT = BigDecimal.ONE;

	private boolean rollupObjectivesSatisfied = DEFAULT_ROLLUP_OBJECTIVES_SATISFIED;
	private boolean rollupProgressCompletion = DEFAULT_ROLLUP_PROGRESS_COMPLETION;
	private BigDecimal objectiveMeasureWeight = DEFAULT_OBJECTIVE_MEASURE_WEIGHT;

	/**
	 * Created with this container as owner; unlike RollupConditions, no extra constructor
	 * arguments are passed.
	 */
	private ChildList<RollupRule, RollupRules> rollupRules = new ChildList<RollupRule, RollupRules>(this);

	public void setRollupObjectivesSatisfied(boolean rollupObjectivesSatisfied) {
		Object oldValue = this.rollupObjectivesSatisfied;
		this.rollupObjectivesSatisfied = rollupObjectivesSatisfied;
		// The boolean is autoboxed so it fits the Object parameters of the change event.
		firePropertyChange(this, "rollupObjectivesSatisfied", oldValue, this.rollupObjectivesSatisfied);
	}

	public boolean isRollupObjectivesSatisfied() {
		return rollupObjectivesSatisfied;
	}

	public void setRollupProgressCompletion(boolean rollupProgressCompletion) {
		Object oldValue = this.rollupProgressCompletion;
		this.rollupProgressCompletion = rollupProgressCompletion;
		firePropertyChange(this, "rollupProgressCompletion", oldValue, this.rollupProgressCompletion);
	}

	public boolean isRollupProgressCompletion() {
		return rollupProgressCompletion;
	}

	public BigDecimal getObjectiveMeasureWeight() {
		return objectiveMeasureWeight;
	}

	public void setObjectiveMeasureWeight(BigDecimal objectiveMeasureWeight) {
		Object oldValue = this.objectiveMeasureWeight;
		this.objectiveMeasureWeight = objectiveMeasureWeight;
		firePropertyChange(this, "objectiveMeasureWeight", oldValue, this.objectiveMeasureWeight);
	}

	@ItemType(itemClass = RollupRule.class)
	public ChildList<RollupRule, RollupRules> getRollupRules() {
		return rollupRules;
	}

	@Override
	public RollupRules clone() throws CloneNotSupportedException {
		RollupRules r = new RollupRules();
		r.rollupObjectivesSatisfied = rollupObjectivesSatisfied;
		r.rollupProgressCompletion = rollupProgressCompletion;
		// BigDecimal is immutable, so sharing the weight is enough; only the rule list is
		// deep-copied, with r passed so the new list is tied to the copy.
		r.objectiveMeasureWeight = objectiveMeasureWeight;
		r.rollupRules = rollupRules.deepCopy(r);
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupRules) {
			RollupRules o = (RollupRules) obj;
			// The booleans are compared directly and the weight and list through deepEquals; the
			// parent is not compared.
			if (rollupObjectivesSatisfied == o.rollupObjectivesSatisfied
					&& rollupProgressCompletion == o.rollupProgressCompletion
					&& deepEquals(objectiveMeasureWeight, o.objectiveMeasureWeight)
					&& deepEquals(rollupRules, o.rollupRules)) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		rollupRules.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		// An empty rule list means no children, even though the three settings always hold values.
		if (rollupRules.isEmpty())
			return false;
		else
			return true;
	}
}
