/*
 * Maps an Objective to a target objective id together with four read/write flags, with the read
 * flags defaulting to true and the write flags to false. Each setter records the old value,
 * assigns the new one, then fires a property change named after the field. clone builds a new copy
 * with the same id, flags and parent, and deepEquals compares the id and flags but not the parent.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class MapInfo extends NoChildrenManifestElement<Objective> implements Cloneable {

	public static final boolean DEFAULT_READ_SATISFIED_STATUS = true;
	public static final boolean DEFAULT_READ_NORMALIZED_MEASURE = true;
	public static final boolean DEFAULT_WRITE_SATISFIED_STATUS = false;
	public static final boolean DEFAULT_WRITE_NORMALIZED_MEASURE = false;

	/**
	 * Starts as null, and the setter does not reject null, so code that reads it must allow for a
	 * missing target.
	 */
	private String targetObjectiveId;
	/**
	 * Initialised from the DEFAULT_* constants, so a new MapInfo carries the defaults.
	 */
	private boolean readSatisfiedStatus = DEFAULT_READ_SATISFIED_STATUS;
	private boolean readNormalizedMeasure = DEFAULT_READ_NORMALIZED_MEASURE;
	private boolean writeSatisfiedStatus = DEFAULT_WRITE_SATISFIED_STATUS;
	private boolean writeNormalizedMeasure = DEFAULT_WRITE_NORMALIZED_MEASURE;

	public String getTargetObjectiveId() {
		return targetObjectiveId;
	}

	/**
	 * The new id is stored unchanged; the change event carries the old id, possibly null, as its
	 * old value.
	 */
	public void setTargetObjectiveId(String o) {
		Object oldValue = this.targetObjectiveId;
		this.targetObjectiveId = o;
		firePropertyChange(this, "targetObjectiveId", oldValue, this.targetObjectiveId);
	}

	public boolean isReadNormalizedMeasure() {
		return readNormalizedMeasure;
	}

	public void setReadNormalizedMeasure(boolean readNormalizedMeasure) {
		Object oldValue = this.readNormalizedMeasure;
		this.readNormalizedMeasure = readNormalizedMeasure;
		firePropertyChange(this, "readNormalizedMeasure", oldValue, this.readNormalizedMeasure);
	}

	public boolean isReadSatisfiedStatus() {
		return readSatisfiedStatus;
	}

	public void setReadSatisfiedStatus(boolean readSatisfiedStatus) {
		Object oldValue = this.readSatisfiedStatus;
		this.readSatisfiedStatus = readSatisfiedStatus;
		firePropertyChange(this, "readSatisfiedStatus", oldValue, this.readSatisfiedStatus);
	}

	public boolean isWriteNormalizedMeasure() {
		return writeNormalizedMeasure;
	}

	public void setWriteNormalizedMeasure(boolean writeNormalizedMeasure) {
		Object oldValue = this.writeNormalizedMeasure;
		this.writeNormalizedMeasure = writeNormalizedMeasure;
		firePropertyChange(this, "writeNormalizedMeasure", oldValue, this.writeNormalizedMeasure);
	}

	public boolean isWriteSatisfiedStatus() {
		return writeSatisfiedStatus;
	}

	public void setWriteSatisfiedStatus(boolean writeSatisfiedStatus) {
		Object oldValue = this.writeSatisfiedStatus;
		this.writeSatisfiedStatus = writeSatisfiedStatus;
		firePropertyChange(this, "writeSatisfiedStatus", oldValue, this.writeSatisfiedStatus);
	}

	/**
	 * Field-by-field copy with no setter calls, so no events fire; the String id is immutable, so
	 * the copy and its source sharing the same id object cannot affect each other.
	 */
	@Override
	public MapInfo clone() throws CloneNotSupportedException {
		MapInfo mapInfo = new MapInfo();
		mapInfo.targetObjectiveId = this.targetObjectiveId;
		mapInfo.readSatisfiedStatus = this.readSatisfiedStatus;
		mapInfo.readNormalizedMeasure = this.readNormalizedMeasure;
		mapInfo.writeSatisfiedStatus = this.writeSatisfiedStatus;
		mapInfo.writeNormalizedMeasure = this.writeNormalizedMeasure;
		mapInfo.parent = this.parent;
		return mapInfo;
	}

	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof MapInfo){
			MapInfo obj = (MapInfo)o;
			// The id, which may be null on either side, goes through the inherited helper; the
			// four flags are compared directly with !=.
			if(!deepEquals(this.targetObjectiveId,obj.targetObjectiveId)
				|| this.readSatisfiedStatus != obj.readSatisfiedStatus || this.readNormalizedMeasure != obj.readNormalizedMeasure
				|| this.writeSatisfiedStatus != obj.writeSatisfiedStatus
				|| this.writeNormalizedMeasure != obj.writeNormalizedMeasure) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}
}
