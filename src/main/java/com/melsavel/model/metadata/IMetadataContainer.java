/*
 * Contract for elements that own one Metadata child, which can be replaced and read.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.IManifestElement;
import com.melsavel.model.Metadata;

public interface IMetadataContainer<P extends IManifestElement> extends IManifestElement<P> {

    public void setMetadata(Metadata metadata);

    public Metadata getMetadata();
}
