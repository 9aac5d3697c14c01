/*
 * Multi-langstring element under Technical; clone makes a new instance and lets innerClone fill it
 * from this one.
 */
package com.melsavel.model.metadata;

public class InstallationRemarks extends MultiLangstringContainer<Technical> {

    @Override
    public InstallationRemarks clone() throws CloneNotSupportedException {
        InstallationRemarks o = new InstallationRemarks();
        innerClone(o, this);
        return o;
    }
}
