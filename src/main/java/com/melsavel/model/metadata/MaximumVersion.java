/*
 * Single string value element held by an OrComposite; clone makes a new instance and copies into
 * it through innerClone.
 */
package com.melsavel.model.metadata;

public class MaximumVersion extends SingleValue<String, OrComposite> {

    public MaximumVersion() {
    }

    public MaximumVersion(String value) {
        super(value);
    }

    @Override
    public MaximumVersion clone() throws CloneNotSupportedException {
        MaximumVersion o = new MaximumVersion();
        innerClone(o, this);
        return o;
    }
}
