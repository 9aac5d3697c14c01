package com.melsavel.model;

import com.melsavel.model.sequencing.Objective;
import com.melsavel.model.sequencing.RuleCondition;

import java.util.List;
import java.util.Map;

/**
 * Provides cross references between the elements of a manifest: items
 * referring resources, dependencies between resources, and rule conditions
 * referring objectives.
 * 
 */
public interface ReferenceSolver
{
  /**
   * Gets the items referring to the resource.
   * @param resource the referenced resource
   * @return the items referring to it
   */
  List<Item> getItemsReferencing(Resource resource);

  /**
   * Gets the items of the manifest.
   * @param manifest
   * @return the list of items of the manifest
   */
  List<Item> getItemsOf(Manifest manifest);

  /**
   * Gets the targets mapped to the items of the manifest.
   * @param manifest
   * @return the targets by item
   */
  Map<Item,IItemTarget> getItemTargets(Manifest manifest);

  /**
   * Gets the dependencies to the given resource.
   * @param resource the referenced resource
   * @return the dependencies
   */
  List<Dependency> getDependenciesOf(Resource resource);

  /**
   * Gets the rule conditions related to the objective.
   * @param obj the objective
   * @return the rule conditions
   */
  List<RuleCondition> getRuleConditions(Objective obj);
}
