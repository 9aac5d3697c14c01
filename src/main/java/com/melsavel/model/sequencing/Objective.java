/*
 * Describes one objective in an Objectives list: its id, whether it is satisfied by measure, a
 * minimum normalized measure and a child list of MapInfo entries owned by this objective. Setters
 * fire named property changes. isPrimaryObjective asks the parent list whether this instance is
 * first, and clone deep-copies the map infos under the new objective.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Objective extends AbstractManifestElement<Objectives> implements Cloneable {

	private String objectiveId;
	private boolean satisfiedByMeasure = false;
	private BigDecimal minNormalizedMeasure;

	private ChildList<MapInfo, Objective> mapInfos = new ChildList<MapInfo, Objective>(this, -1, 1);

	public void setObjectiveId(String id) {
		Object oldValue = this.objectiveId;
		this.objectiveId = id;
		firePropertyChange(this, "objectiveId", oldValue, this.objectiveId);
	}

	public String getObjectiveId() {
		return objectiveId;
	}

	public void setSatisfiedByMeasure(boolean satisfiedByMeasure) {
		Object oldValue = this.satisfiedByMeasure;
		this.satisfiedByMeasure = satisfiedByMeasure;
		firePropertyChange(this, "satisfiedByMeasure", oldValue, this.satisfiedByMeasure);
	}

	public boolean isSatisfiedByMeasure() {
		return satisfiedByMeasure;
	}

	public void setMinNormalizedMeasure(BigDecimal minNormalizedMeasure) {
		Object oldValue = this.minNormalizedMeasure;
		this.minNormalizedMeasure = minNormalizedMeasure;
		firePropertyChange(this, "minNormalizedMeasure", oldValue, this.minNormalizedMeasure);
	}

	public BigDecimal getMinNormalizedMeasure() {
		return minNormalizedMeasure;
	}

	@ItemType(itemClass = MapInfo.class)
	public ChildList<MapInfo, Objective> getMapInfos() {
		return mapInfos;
	}

	/**
	 * Identity, not deepEquals, decides the answer: in a parent list [a, b], a returns true and b
	 * returns false even if b equals a by value, and an objective with no parent returns false.
	 */
	public boolean isPrimaryObjective() {
		boolean primaryObjective = false;
		if(this.parent!=null){
			// The list is read again on every call, so removing or reordering objectives changes
			// the answer at once.
			ChildList<Objective, Objectives> objectives = this.parent.getObjectives();
		if(objectives.size()>0 && objectives.get(0) == this){
			primaryObjective = true;
		}
		}
		return primaryObjective;
	}

	@Override
	public Objective clone() throws CloneNotSupportedException {
		Objective o = new Objective();
		o.objectiveId = this.objectiveId;
		o. satisfiedByMeasure = this.satisfiedByMeasure;
		o.minNormalizedMeasure = this.minNormalizedMeasure ;
		// The copied list is built with the new objective as its owner, while minNormalizedMeasure
		// is shared because BigDecimal is immutable.
		o.mapInfos = this.mapInfos.deepCopy(o);
		o.parent = this.parent;
		return o;
	}

	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof Objective){
			Objective obj = (Objective)o;
			if(!deepEquals(this.objectiveId,obj.objectiveId)
				|| this.satisfiedByMeasure != obj.satisfiedByMeasure
				|| !deepEquals(this.minNormalizedMeasure,obj.minNormalizedMeasure)
				|| !deepEquals(this.mapInfos,obj.mapInfos)) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns a new list filled from mapInfos on each call; it is empty when there are no map
	 * infos.
	 */
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		mapInfos.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if(mapInfos.isEmpty()){
			return false;
		}
		return true;
	}

}
