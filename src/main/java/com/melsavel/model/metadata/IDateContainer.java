/*
 * Contract for elements with a single Date child that can be set and read.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.IManifestElement;

public interface IDateContainer<P extends IManifestElement> extends IManifestElement<P> {

    void setDate(Date date);

    Date getDate();
}
