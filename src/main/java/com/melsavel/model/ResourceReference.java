package com.melsavel.model;

/**
 * Interface for classes containing references to a resource, such as
 * <code>Item</code> and <code>Dependency</code>. Those objects can clear the
 * reference by calling <code>setTargetResource(null)</code>.
 * 
 */
public interface ResourceReference
{
  /**
   * Sets the referenced resource.
   * @param resource the resource to bind to this reference, or null to clear it
   */
  void setTargetResource(Resource resource);
}
