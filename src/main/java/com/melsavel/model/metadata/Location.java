/*
 * Single string value element under Technical; clone copies into a new Location via innerClone.
 */
package com.melsavel.model.metadata;

public class Location extends SingleValue<String, Technical> {

    public Location() {
    }

    public Location(String value) {
        super(value);
    }

    @Override
    public Location clone() throws CloneNotSupportedException {
        Location o = new Location();
        innerClone(o, this);
        return o;
    }
}
