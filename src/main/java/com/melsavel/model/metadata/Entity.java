package com.melsavel.model.metadata;

import com.melsavel.model.annotation.ContainerOf;

/**
 * This element is intended for information on one entity, name, and organization, only.
 * Note: The addition of parentheses, brackets, dashes and extraneous information may create problems for the
 * automated process of analyzing the name.
 *
 */
@ContainerOf(containerInterface = IEntityContainer.class)
public class Entity extends SingleValue<String, IEntityContainer>
{
    /**
     * The no-argument constructor leaves the value unset; clone starts from it.
     */
    public Entity() {}

    public Entity(String value)
    {
        super(value);
    }

    @Override
    public Entity clone() throws CloneNotSupportedException
    {
        // Copies the value into a new Entity; the parent may be any IEntityContainer, such as
        // Annotation or Contribute.
        Entity o = new Entity();
        innerClone(o, this);
        return o;
    }
}
