/*
 * Contract for manifest elements that carry a string identifier, which can be read and replaced.
 */
package com.melsavel.model;

public interface IIdentifiedObject<P extends IManifestElement> extends IManifestElement<P> {

	public String getId();
	public void setId(String id);
}
