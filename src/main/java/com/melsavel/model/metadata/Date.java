package com.melsavel.model.metadata;

import com.melsavel.model.annotation.ContainerOf;

/**
 *   This element is intended for an automated application to access absolute dates only (e.g. ’01-01-1987’).
 *
 */
@ContainerOf(containerInterface = IDateContainer.class)
public class Date extends DateTimeDescription<IDateContainer>
{

    @Override
    public Date clone() throws CloneNotSupportedException
    {
        // The shared date-time and description fields are copied by
        // DateTimeDescription.innerClone.
        Date o = new Date();
        innerClone(o, this);
        return o;
    }
}
