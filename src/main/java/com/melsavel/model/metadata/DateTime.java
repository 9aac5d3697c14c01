package com.melsavel.model.metadata;

/**
 *   Description:
 *   The date, time or combination thereof of a {@link DateTimeDescription}.
 *
 */
public class DateTime extends SingleValue<String, DateTimeDescription>
{
    public DateTime() {}

    public DateTime(String value)
    {
        super(value);
    }

    @Override
    public DateTime clone() throws CloneNotSupportedException
    {
        // The inherited innerClone fills the single string value into this fresh DateTime.
        DateTime o = new DateTime();
        innerClone(o, this);
        return o;
    }
}
