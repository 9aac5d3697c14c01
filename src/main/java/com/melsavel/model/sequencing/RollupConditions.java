/*
 * Keeps the list of RollupCondition children for a rollup rule, together with the inherited
 * condition combination, which the constructor sets to ANY. clone gives the copy its own list
 * through deepCopy, with the copy passed as the new owner. getChildren and hasChildren both report
 * on that list alone.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for RollupConditions
 *
 */
public class RollupConditions extends Conditions<RollupRule> implements Cloneable {
	private ChildList<RollupCondition, RollupConditions> rollupConditions = new ChildList<RollupCondition, RollupConditions>(
			this, -1, 3);

	public RollupConditions() {
		// ANY overrides whatever the inherited field starts with, so every new container begins
		// with ANY.
		this.conditionCombination = ConditionCombination.ANY;
	}

	@ItemType(itemClass = RollupCondition.class)
	public ChildList<RollupCondition, RollupConditions> getRollupConditions() {
		return rollupConditions;
	}

	@Override
	public RollupConditions clone() throws CloneNotSupportedException {
		RollupConditions c = new RollupConditions();
		c.conditionCombination = conditionCombination;
		// Passing c rather than this ties the copied list to the new container instead of the
		// original.
		c.rollupConditions = rollupConditions.deepCopy(c);
		c.parent = parent;
		return c;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RollupConditions) {
			RollupConditions o = (RollupConditions) obj;
			// Both the combination and the list must match; the parent is not compared.
			if (deepEquals(conditionCombination, o.conditionCombination)
					&& deepEquals(rollupConditions, o.rollupConditions)) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<>();
		rollupConditions.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		// Only the list counts; the condition combination is never reported as a child.
		if (rollupConditions.isEmpty())
			return false;
		else
			return true;
	}
}
