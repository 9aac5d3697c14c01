/*
 * A string value held under an Identifier parent; clone makes a fresh Entry and copies state
 * through innerClone.
 */
package com.melsavel.model.metadata;

public class Entry extends SingleValue<String, Identifier>
{
    public Entry() {}

    public Entry(String value)
    {
        super(value);
    }

    @Override
    public Entry clone() throws CloneNotSupportedException
    {
        Entry o = new Entry();
        innerClone(o, this);
        return o;
    }
}
