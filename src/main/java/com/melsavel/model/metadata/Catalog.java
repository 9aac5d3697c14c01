/*
 * A string value held under an Identifier parent; clone makes a fresh Catalog and copies state
 * through innerClone.
 */
package com.melsavel.model.metadata;

public class Catalog extends SingleValue<String, Identifier>
{
    public Catalog() {}

    public Catalog(String value)
    {
        super(value);
    }

    @Override
    public Catalog clone() throws CloneNotSupportedException
    {
        Catalog o = new Catalog();
        innerClone(o, this);
        return o;
    }
}
