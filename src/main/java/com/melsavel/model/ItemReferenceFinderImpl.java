package com.melsavel.model;

import com.melsavel.model.sequencing.ConditionRule;
import com.melsavel.model.sequencing.ExitConditionRule;
import com.melsavel.model.sequencing.Objective;
import com.melsavel.model.sequencing.PostConditionRule;
import com.melsavel.model.sequencing.PreConditionRule;
import com.melsavel.model.sequencing.RuleCondition;
import com.melsavel.model.sequencing.Sequencing;
import com.melsavel.model.sequencing.SequencingRules;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most lookups compare targets with ==. getItemTargets uses HashSet membership, which goes through
 * equals and hashCode.
 */
final class ItemReferenceFinderImpl implements ReferenceSolver {
	
	public final List<Dependency> getDependenciesOf(Resource r) {
		
		List<Dependency> list = new LinkedList<Dependency>();
		
		// Only resources in the same collection as r are searched.
		for (Resource other : r.getParent().getResources()) {
			for (Dependency d : other.getDependencies()){
				if (d.getTargetResource() == r) {
					list.add(d);
				}
			}
		}

		return list;
		
	}
	
	/**
	 * Finds the items that target the given resource, in the organizations of the resource's 
	 * manifest and all of its parent manifests
	 * 
	 * @param res	Resource to find the referencing items of
	 * @return		List<Item>
	 */
	public final List<Item> getItemsReferencing(Resource res) {
		
		List<Item> list = new LinkedList<Item>();
		Manifest manifest = res.getParentManifest();
		
		// The do-while searches the resource's own manifest first, then each parent up to the
		// root. The resource must have a parent manifest.
		do {
			for (Organization org : manifest.getOrganizations().getOrganizations()) {
				collectItems(res, org, list);
			}
		} while ((manifest = manifest.getParent()) != null);
		
		return list;
		
	}

	public final List<Item> getItemsOf(Manifest toFind) {

		List<Item> dependencies = new LinkedList<Item>();

		Manifest current = toFind;
		
		// The loop moves to the parent before searching, so items in toFind's own organizations
		// are not included and a root manifest yields an empty list. Only items whose target is
		// toFind itself match, not its resources.
		while (current.getParent() != null) {
			
			current = current.getParent();
			
			// Checking all the items
			for (Organization o : current.getOrganizations().getOrganizations()) {

				// Looking for dependencies in the organization collection
				collectItems(toFind, o, dependencies);
			}
		}
		
		return dependencies;
		
	}
	
	
	/**
	 * Finds the items of the parent manifests that target the given manifest, its resources 
	 * or any of its submanifests and their resources
	 * 
	 * @param toFind		Manifest to find the referencing items of
	 * @return				Map from each item to its target
	 */
	public final Map<Item, IItemTarget> getItemTargets(Manifest toFind) {

		Set<IItemTarget> targetReferences = new HashSet<IItemTarget>();		
		
		// Find out the references for the toFind manifest itself, its associated resources and submanifests refs
		collectTargets(toFind, targetReferences);
		
		Map<Item, IItemTarget> dependencies = new HashMap<Item, IItemTarget>();

		Manifest current = toFind;
		
		// Parsing the manifest hierarchy bottom-up. When no parent is left, the hierarchy has been traversed completely. 
		while (current.getParent() != null) {
			
			current = current.getParent();
			
			for (Organization o : current.getOrganizations().getOrganizations()) {

				// Looking for dependencies in the organization collection
				collectItemTargets(targetReferences, o, dependencies);
			}
		}
		
		return dependencies;
		
	}
	
	/**
	 * Adds the manifest, its resources and, recursively, its submanifests to the collection
	 */
	private void collectTargets(Manifest a, Collection<IItemTarget> col) {

		col.add(a);

		for (Resource res: a.getResources().getResources()) {
			col.add(res);
		}
		
		for (Manifest m : a.getSubmanifests()) {
			collectTargets(m, col);
		}
	
	}
	
	/**
	 * Adds to the list every item of the container, at any depth, whose target is the given one
	 */
	private void collectItems(IItemTarget target, ItemContainer<?> container, List<Item> toAdd) {
		
		for (Item it : container.getItems()) { 
			
			// Not all the items are targeted to an item resource or reference
			if (it.getTarget() == target) {
				toAdd.add(it);
			}

			// If there is more other Items to be found, look for them
			if (it.getItems().size() > 0) {
				collectItems(target, it, toAdd);
			}
			
		}
	
	}


	/**
	 * Puts in the map every item of the source, at any depth, whose target is in the collection
	 */
	private void collectItemTargets(Collection<IItemTarget> collection, ItemContainer<?> source, Map<Item, IItemTarget> target) {
		
		// Items with no target are skipped. Nested items are searched even when their parent item
		// does not match.
		for (Item it : source.getItems()) { 
			
			// Not all the items are targeted to an item resource or reference
			if ((it.getTarget() != null) && (collection.contains(it.getTarget()))) {
				target.put(it, it.getTarget());
			}

			// If there is more other Items to be found, look for them
			if (it.getItems().size() > 0) {
				collectItemTargets(collection, it, target);
			}
			
		}
	
	}

	/**
	 * Returns the rule conditions of the objective's sequencing that target the given objective
	 * 
	 * @param  objective
	 * @return List<RuleCondition>
	 */
	public final List<RuleCondition> getRuleConditions(Objective objective) {
		
		List<RuleCondition> list = new LinkedList<RuleCondition>();
		
		// The objective's parent's parent must be a Sequencing. Only that sequencing's rules are
		// searched.
		Sequencing s = objective.getParent().getParent();

		for (SequencingRules sr : s.getSequencingRules()) {
			
			// Pre condition rules
			for (PreConditionRule item : sr.getPreConditionRules()) {
				// For each entry the list gets pre-condition matches, then post-condition, then
				// exit-condition ones.
				collectConditions(objective, item, list);
			}
			
			// Post condition rules
			for (PostConditionRule item : sr.getPostConditionRules()) {
				collectConditions(objective, item, list);
			}
			
			// Exit Condition Rules
			for (ExitConditionRule item : sr.getExitConditionRules()) {
				collectConditions(objective, item, list);
			}
			
		}

		return list;
		
	}
	
	/**
	 * Adds to the list the conditions of the rule that target the given objective
	 */
	private static void collectConditions(Objective o, ConditionRule con, List<RuleCondition> list) {
		
		for (RuleCondition rc : con.getRuleConditions().getRuleConditions()) {
			
			if (rc.getTargetObjective() == o) {
				list.add(rc);
			}
			
		}
		
	}
	
}
