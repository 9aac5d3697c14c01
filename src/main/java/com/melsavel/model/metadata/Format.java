/*
 * A string value held under a Technical parent; clone makes a fresh Format and copies state
 * through innerClone.
 */
package com.melsavel.model.metadata;

public class Format extends SingleValue<String, Technical>
{
    public Format() {}

    public Format(String value)
    {
        super(value);
    }

    @Override
    public Format clone() throws CloneNotSupportedException
    {
        Format o = new Format();
        innerClone(o, this);
        return o;
    }
}
