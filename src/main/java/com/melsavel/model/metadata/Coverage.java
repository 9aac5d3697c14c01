package com.melsavel.model.metadata;

/**
 *   Description:
 *    The Location or Context the Learning Object addresses.
 *
 */
public class Coverage extends MultiLangstringContainer<General>
{
    @Override
    public Coverage clone() throws CloneNotSupportedException
    {
        // Copies the inherited content into a fresh Coverage.
        Coverage o = new Coverage();
        innerClone(o, this);
        return o;
    }
}
