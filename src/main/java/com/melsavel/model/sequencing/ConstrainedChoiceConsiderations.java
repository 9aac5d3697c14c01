/*
 * Stores two boolean choice constraints for a Sequencing parent, fires a property change on each
 * set, and supports copying and value comparison.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class ConstrainedChoiceConsiderations extends NoChildrenManifestElement<Sequencing> implements Cloneable{
	
	public static final  boolean DEFAULT_PREVENT_ACTIVATION = false;
	public static final  boolean DEFAULT_CONSTRAIN_CHOICE = false;
	
	/**
	 * Both fields are left at Java's default of false, which matches both DEFAULT_ constants, so a
	 * new instance carries the defaults.
	 */
	private boolean preventActivation ;
	private boolean constrainChoice ;

	public void setPreventActivation(boolean preventActivation) {
		Object oldValue = this.preventActivation;
		this.preventActivation = preventActivation;
		firePropertyChange(this, "preventActivation", oldValue, this.preventActivation);
	}

	public boolean isPreventActivation() {
		return preventActivation;
	}

	public void setConstrainChoice(boolean constrainChoice) {
		Object oldValue = this.constrainChoice;
		this.constrainChoice = constrainChoice;
		firePropertyChange(this, "constrainChoice", oldValue, this.constrainChoice);
	}

	public boolean isConstrainChoice() {
		return constrainChoice;
	}

	/**
	 * The copy is built by plain field assignment, so it fires no change events and refers to the
	 * same parent as the source.
	 */
	@Override
	public ConstrainedChoiceConsiderations clone() throws CloneNotSupportedException {
		ConstrainedChoiceConsiderations copy = new ConstrainedChoiceConsiderations();
		copy.preventActivation = this.preventActivation;
		copy.constrainChoice = this.constrainChoice;
		copy.parent = this.parent;
		return copy;
	}

	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof ConstrainedChoiceConsiderations){
			ConstrainedChoiceConsiderations obj = (ConstrainedChoiceConsiderations)o;
			// Both values are compared through the inherited two-argument deepEquals helper, with
			// the booleans boxed; parent is not compared.
			if(!deepEquals(this.preventActivation,obj.preventActivation)
				|| !deepEquals(this.constrainChoice,obj.constrainChoice)) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

}
