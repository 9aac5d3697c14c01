/*
 * Holds the randomization settings of a Sequencing element: when to randomize, when to select, how
 * many children to select, and whether to reorder them. Each field starts at its public default
 * constant. Each setter stores the value and then fires a property change named after the field,
 * carrying the old and new values. clone and deepEquals cover all four fields.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

import java.math.BigInteger;

public class RandomizationControls extends NoChildrenManifestElement<Sequencing> implements Cloneable {
	public static final ObjectiveResetMode DEFAULT_RANDOMIZATION_TIMING = ObjectiveResetMode.NEVER;
	/**
	 * Zero is the starting count; the setter does no range check, so any BigInteger, including
	 * null, is stored as given.
	 */
	public static final BigInteger DEFAULT_SELECT_COUNT = BigInteger.ZERO;
	public static final boolean DEFAULT_REORDER_CHILDREN = false;
	public static final ObjectiveResetMode DEFAULT_SELECTION_TIMING = ObjectiveResetMode.NEVER;

	private ObjectiveResetMode randomizationTiming = DEFAULT_RANDOMIZATION_TIMING;
	private BigInteger selectCount = DEFAULT_SELECT_COUNT;
	private boolean reorderChildren = DEFAULT_REORDER_CHILDREN;
	private ObjectiveResetMode selectionTiming = DEFAULT_SELECTION_TIMING;

	public ObjectiveResetMode getRandomizationTiming() {
		return randomizationTiming;
	}

	public void setRandomizationTiming(ObjectiveResetMode randomizationTiming) {
		Object oldValue = this.randomizationTiming;
		this.randomizationTiming = randomizationTiming;
		firePropertyChange(this, "randomizationTiming", oldValue, this.randomizationTiming);
	}

	public BigInteger getSelectCount() {
		return selectCount;
	}

	public void setSelectCount(BigInteger selectCount) {
		Object oldValue = this.selectCount;
		this.selectCount = selectCount;
		firePropertyChange(this, "selectCount", oldValue, this.selectCount);
	}

	public boolean isReorderChildren() {
		return reorderChildren;
	}

	public void setReorderChildren(boolean reorderChildren) {
		Object oldValue = this.reorderChildren;
		this.reorderChildren = reorderChildren;
		// The boolean is autoboxed so it can travel as an Object in the change event.
		firePropertyChange(this, "reorderChildren", oldValue, this.reorderChildren);
	}

	public ObjectiveResetMode getSelectionTiming() {
		return selectionTiming;
	}

	public void setSelectionTiming(ObjectiveResetMode selectionTiming) {
		Object oldValue = this.selectionTiming;
		this.selectionTiming = selectionTiming;
		firePropertyChange(this, "selectionTiming", oldValue, this.selectionTiming);
	}

	@Override
	public RandomizationControls clone() throws CloneNotSupportedException {
		RandomizationControls r = new RandomizationControls();
		r.randomizationTiming = randomizationTiming;
		// BigInteger is immutable, so sharing the reference already gives the copy an independent
		// value.
		r.selectCount = selectCount;
		r.reorderChildren = reorderChildren;
		r.selectionTiming = selectionTiming;
		// Fields are assigned directly rather than through setters, so cloning fires no change
		// events; the copy names the same parent.
		r.parent = parent;
		return r;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof RandomizationControls) {
			RandomizationControls o = (RandomizationControls) obj;
			// BigInteger.equals compares by value, so two separately built counts of 5 match; the
			// parent is left out of the comparison.
			if (deepEquals(randomizationTiming, o.randomizationTiming) && selectCount.equals(o.selectCount)
					&& reorderChildren == o.reorderChildren && deepEquals(selectionTiming, o.selectionTiming)) {
				return true;
			} else
				return false;
		} else
			return false;
	}
}
