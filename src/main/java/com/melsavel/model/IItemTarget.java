/*
 * Marker for identified elements that an Item can use as its target, such as a Manifest or a
 * Resource.
 */
package com.melsavel.model;

public interface IItemTarget<P extends IManifestElement> extends IIdentifiedObject<P> { }
