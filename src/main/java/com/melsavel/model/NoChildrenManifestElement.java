package com.melsavel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to implement manifest elements without children. The element will always return an
 * empty list of children and the flag hasChildren will be false.
 * 
 */
public abstract class NoChildrenManifestElement<P extends IManifestElement> extends AbstractManifestElement<P>
{
  @Override
  public final boolean hasChildren()
  {
    return false;
  }

  @Override
  public final List<? extends IManifestElement> getChildren()
  {
    // A new empty list on each call, so a caller adding to it changes nothing here.
    return new ArrayList<IManifestElement>(0);
  }
}
