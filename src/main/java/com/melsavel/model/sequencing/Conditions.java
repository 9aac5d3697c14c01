/*
 * Base for condition groups under any manifest element, holding how their conditions are combined.
 * The value starts at ALL, and the setter rejects null with an IllegalArgumentException before any
 * change event is fired.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.IManifestElement;

public abstract class Conditions<P extends IManifestElement> extends AbstractManifestElement<P> {

	public static final ConditionCombination DEFAULT_CONDITION_COMBINATION= ConditionCombination.ALL;
	
	protected ConditionCombination conditionCombination =  DEFAULT_CONDITION_COMBINATION;

	public void setConditionCombination(ConditionCombination conditionCombination) {
		if (conditionCombination == null) {
			throw new IllegalArgumentException("conditionCombination cannot be null");
		}
		Object oldValue = this.conditionCombination;
		this.conditionCombination = conditionCombination;
		firePropertyChange(this, "conditionCombination", oldValue, this.conditionCombination);
	}

	public ConditionCombination getConditionCombination() {
		return conditionCombination;
	}
}
