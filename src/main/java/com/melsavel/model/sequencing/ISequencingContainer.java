/*
 * Contract for a manifest element under parent P that owns a ChildList of Sequencing children.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface ISequencingContainer<P extends IManifestElement> extends IManifestElement<P>{

	public ChildList<Sequencing, ISequencingContainer> getSequencings();
}
