/*
 * Contract for elements holding a list of Entity children.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;

public interface IEntityContainer<P extends IManifestElement> extends IManifestElement<P> {

    ChildList<Entity, IEntityContainer> getEntities();
}
