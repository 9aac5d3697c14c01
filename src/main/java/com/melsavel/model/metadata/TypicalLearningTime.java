/*
 * Typical learning time as a duration description under an Educational; clone lets innerClone fill
 * a new instance.
 */
package com.melsavel.model.metadata;

/**
 * A typical learning time.
 *
 */
public class TypicalLearningTime extends DurationDescription<Educational> {

	@Override
	public TypicalLearningTime clone() throws CloneNotSupportedException {
		final TypicalLearningTime o = new TypicalLearningTime();
		innerClone(o, this);
		return o;
	}

}
