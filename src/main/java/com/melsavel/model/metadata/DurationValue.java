package com.melsavel.model.metadata;

/**
 * The time a continuous Time Based Media takes when played at normal speed.
 */
public class DurationValue extends SingleValue<String, DurationDescription>
{
    public DurationValue() {}

    public DurationValue(String value)
    {
        super(value);
    }

    @Override
    public DurationValue clone() throws CloneNotSupportedException
    {
        // The inherited innerClone copies the string value into a fresh DurationValue; its parent
        // may be any DurationDescription.
        DurationValue o = new DurationValue();
        innerClone(o, this);
        return o;
    }
}
