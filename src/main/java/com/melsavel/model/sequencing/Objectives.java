/*
 * Owns the ordered list of Objective children for a Sequencing parent, whose first entry is what
 * Objective treats as primary, plus an id generator bound to this instance. Removing an objective
 * through removeObjectiveAndUnboundReferences also clears the target of each rule condition the
 * manifest's reference solver links to it.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IIdProvider;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.ReferenceSolver;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Objectives extends AbstractManifestElement<Sequencing>	implements Cloneable {

	private ChildList<Objective, Objectives> objectives = new ChildList<Objective, Objectives>(this, -1, 2);

	/**
	 * Created per instance, so a clone gets a new generator bound to the clone rather than sharing
	 * this one.
	 */
	private IIdProvider idProvider = new ObjectiveIdGenerator(this);

	@ItemType(itemClass = Objective.class)
	public ChildList<Objective, Objectives> getObjectives() {
		return objectives;
	}

	public IIdProvider getIdProvider() {
		return idProvider;
	}

	/**
	 * The lookup runs only when obj was actually in the list and removed; otherwise the returned
	 * list is empty and no condition changes. The lookup happens after removal and needs
	 * getParentManifest to be non-null. The returned conditions now have a null target, so callers
	 * can report or repair them.
	 */
	public List<RuleCondition> removeObjectiveAndUnboundReferences( Objective obj) {
		List<RuleCondition> linksAffected = new ArrayList<RuleCondition>();
		if (objectives != null && objectives.remove(obj)) {

			ReferenceSolver rs = this.getParentManifest().getReferenceSolver();
			List<RuleCondition> conditions = rs.getRuleConditions(obj);
			linksAffected.addAll(conditions);

			for (RuleCondition condition : conditions) {
				// remove reference
				condition.setTargetObjective(null);

			}
		}
		return linksAffected;
	}

	@Override
	public Objectives clone() throws CloneNotSupportedException {
		Objectives o = new Objectives();
		o.objectives = this.objectives.deepCopy(o);
		o.parent = this.parent;
		return o;
	}

	public boolean deepEquals(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof Objectives) {
			Objectives obj = (Objectives) o;
			if (!deepEquals(this.objectives, obj.objectives)) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		objectives.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if(objectives.isEmpty()){
			return false;
		}
		return true;
	}

}
