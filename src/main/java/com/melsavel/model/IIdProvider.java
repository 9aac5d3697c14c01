package com.melsavel.model;

import java.util.List;

/**
 * Interface of a provider of ids that are not yet used.
 * 
 */
public interface IIdProvider
{
  /**
   * Returns an id built from <code>prefix</code> that is not yet used.
   * @param prefix the prefix of the id
   * @return the new id
   */
  String generateId(String prefix);

  /**
   * Returns an id built from <code>prefix</code> that is not yet used and is none of the excluded ids.
   * @param prefix the prefix of the id
   * @param excluded the ids to avoid as well
   */
  String generateId(String prefix, List<String> excluded);

  /**
   * Checks whether <code>id</code> is used by no element other than <code>object</code>.
   * @param object the element that would take the id
   * @param id the id to check
   * @return true if no other element uses the id
   */
  boolean isUnique(Object object, String id);
}
