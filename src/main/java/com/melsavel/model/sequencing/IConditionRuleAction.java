/*
 * Contract for a rule action element under parent type T, exposing its action as a LabelProvider.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.LabelProvider;

public interface IConditionRuleAction<T extends IManifestElement> extends IManifestElement<T>{

	public LabelProvider getAction();

}
