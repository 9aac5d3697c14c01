package com.melsavel.model.metadata;

/**
 * Description:
 * The time a continuous Time Based Media takes when played at normal speed.
 *
 */
public class Duration extends DurationDescription<Technical>
{
    @Override
    public Duration clone() throws CloneNotSupportedException
    {
        // DurationDescription.innerClone copies duration and descriptions into this fresh copy.
        Duration o = new Duration();
        innerClone(o, this);
        return o;
    }

}
