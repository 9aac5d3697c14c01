/*
 * Leaf element pairing a language string with a text value, held by a langstring container.
 * Setters fire property changes named "language" and "value". clone and deepEquals work over those
 * two fields.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.NoChildrenManifestElement;
import com.melsavel.model.annotation.ContainerOf;

@ContainerOf(containerInterface=ILangstringContainer.class)
public class Langstring extends NoChildrenManifestElement<ILangstringContainer> {

    private String language;
    private String value;

    public Langstring() {
    }

    /**
     * Assigns the fields directly, so unlike the setters it fires no property change.
     */
    public Langstring(String language, String value) {
        this.language = language;
        this.value = value;
    }

    public void setLanguage(String language) {
        Object oldValue = this.language;
        this.language = language;
        this.firePropertyChange(this, "language", oldValue, this.language);
    }

    public String getLanguage() {
        return language;
    }

    public void setValue(String value) {
        Object oldValue = this.value;
        this.value = value;
        this.firePropertyChange(this, "value", oldValue, this.value);
    }

    public String getValue() {
        return value;
    }

    /**
     * Copies the parent reference and both strings. String is immutable, so the copy and its
     * source can share them.
     */
    @Override
    public Langstring clone() throws CloneNotSupportedException {
        Langstring o = new Langstring();
        o.parent = parent;
        o.language = language;
        o.value = value;
        return o;
    }

    /**
     * Compares language, then value, and ignores the parent, so a clone deep-equals its source.
     * Null or any non-Langstring object gives false.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Langstring) {
            Langstring o = (Langstring) obj;
            if (deepEquals(language, o.language) && deepEquals(value, o.value)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
