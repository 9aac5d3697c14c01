/*
 * Holds three boolean delivery settings for a Sequencing parent, with tracked defaulting to true
 * and the two set-by-content flags to false. Each setter fires a named property change after it
 * assigns. clone copies the three flags under the same parent, and deepEquals compares only those
 * flags.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class DeliveryControls extends NoChildrenManifestElement<Sequencing> implements Cloneable {

	public static final boolean DEFAULT_TRACKED = true;

	public static final boolean DEFAULT_COMPLETION_SET_BY_CONTENT = false;

	public static final boolean DEFAULT_OBJECTIVE_SET_BY_CONTENT = false;

	/**
	 * Each field starts from its DEFAULT_ constant, so a new instance holds the defaults until a
	 * setter runs.
	 */
	private boolean tracked = DEFAULT_TRACKED;

	private boolean completionSetByContent = DEFAULT_COMPLETION_SET_BY_CONTENT;

	private boolean objectiveSetByContent = DEFAULT_OBJECTIVE_SET_BY_CONTENT;

	public void setTracked(boolean tracked) {
		Object oldValue = this.tracked;
		this.tracked = tracked;
		firePropertyChange(this, "tracked", oldValue, this.tracked);
	}

	public boolean isTracked() {
		return tracked;
	}

	public void setCompletionSetByContent(boolean completionSetByContent) {
		Object oldValue = this.completionSetByContent;
		this.completionSetByContent = completionSetByContent;
		firePropertyChange(this, "completionSetByContent", oldValue, this.completionSetByContent);
	}

	public boolean isCompletionSetByContent() {
		return completionSetByContent;
	}

	public void setObjectiveSetByContent(boolean objectiveSetByContent) {
		Object oldValue = this.objectiveSetByContent;
		this.objectiveSetByContent = objectiveSetByContent;
		firePropertyChange(this, "objectiveSetByContent", oldValue, this.objectiveSetByContent);
	}

	public boolean isObjectiveSetByContent() {
		return objectiveSetByContent;
	}

	/**
	 * The copy is built from a new instance by direct field assignment, so no listener is told
	 * about it, and its parent is the same object as the source's parent.
	 */
	@Override
	public DeliveryControls clone() throws CloneNotSupportedException {
		DeliveryControls copy = new DeliveryControls();
		copy.tracked = this.tracked;
		copy.completionSetByContent = this.completionSetByContent;
		copy.objectiveSetByContent = this.objectiveSetByContent;
		copy.parent = this.parent;
		return copy;
	}

	/**
	 * Null or a different class gives false; parent plays no part in the comparison.
	 */
	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof DeliveryControls){
			DeliveryControls obj = (DeliveryControls)o;
			if(this.tracked != obj.tracked || this.completionSetByContent != obj.completionSetByContent
					|| this.objectiveSetByContent != obj.objectiveSetByContent) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

}
