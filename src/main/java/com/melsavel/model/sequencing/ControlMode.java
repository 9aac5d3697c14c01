/*
 * Holds six boolean sequencing control flags for a Sequencing parent, each starting at its
 * DEFAULT_ constant. Every setter captures the old value, assigns the new one, then fires a
 * property change named after the field. isDefault checks the six flags against their defaults,
 * clone makes a field-for-field copy under the same parent, and deepEquals compares the six flags
 * and nothing else.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.NoChildrenManifestElement;

public class ControlMode extends NoChildrenManifestElement<Sequencing> implements Cloneable{

	public static final boolean DEFAULT_CHOICE = true;

	public static final boolean DEFAULT_CHOICE_EXIT = true;

	public static final boolean DEFAULT_FLOW = false;

	public static final boolean DEFAULT_FORWARD_ONLY = false;

	public static final boolean DEFAULT_USE_OBJECTIVE = true;

	public static final boolean DEFAULT_USE_PROGRESS = true;

	/**
	 * Initialised from the DEFAULT_ constants above, so a newly built ControlMode makes isDefault
	 * return true.
	 */
	private boolean choice = DEFAULT_CHOICE;
	private boolean choiceExit = DEFAULT_CHOICE_EXIT;
	private boolean flow =DEFAULT_FLOW;
	private boolean forwardOnly = DEFAULT_FORWARD_ONLY;
	private boolean useCurrentAttemptObjectiveInfo=DEFAULT_USE_OBJECTIVE;
	private boolean useCurrentAttemptProgressInfo= DEFAULT_USE_PROGRESS;

	public void setChoice(boolean choice) {
		Object oldValue = this.choice;
		this.choice = choice;
		firePropertyChange(this, "choice", oldValue, this.choice);
	}

	public boolean isChoice() {
		return choice;
	}

	public void setChoiceExit(boolean choiceExit) {
		Object oldValue = this.choiceExit;
		this.choiceExit = choiceExit;
		firePropertyChange(this, "choiceExit", oldValue, this.choiceExit);
	}

	public boolean isChoiceExit() {
		return choiceExit;
	}

	public void setFlow(boolean flow) {
		Object oldValue = this.flow;
		this.flow = flow;
		firePropertyChange(this, "flow", oldValue, this.flow);

	}

	public boolean isFlow() {
		return flow;
	}

	public void setForwardOnly(boolean forwardOnly) {
		Object oldValue = this.forwardOnly;
		this.forwardOnly = forwardOnly;
		firePropertyChange(this, "forwardOnly", oldValue, this.forwardOnly);

	}

	public boolean isForwardOnly() {
		return forwardOnly;
	}

	public void setUseCurrentAttemptObjectiveInfo(boolean useCurrentAttemptObjectiveInfo) {
		Object oldValue = this.useCurrentAttemptObjectiveInfo;
		this.useCurrentAttemptObjectiveInfo = useCurrentAttemptObjectiveInfo;
		firePropertyChange(this, "useCurrentAttemptObjectiveInfo", oldValue, this.useCurrentAttemptObjectiveInfo);

	}

	public boolean isUseCurrentAttemptObjectiveInfo() {
		return useCurrentAttemptObjectiveInfo;
	}

	public void setUseCurrentAttemptProgressInfo(boolean useCurrentAttemptProgressInfo) {
		Object oldValue = this.useCurrentAttemptProgressInfo;
		this.useCurrentAttemptProgressInfo = useCurrentAttemptProgressInfo;
		firePropertyChange(this, "useCurrentAttemptProgressInfo", oldValue, this.useCurrentAttemptProgressInfo);
	}

	public boolean isUseCurrentAttemptProgressInfo() {
		return useCurrentAttemptProgressInfo;
	}

	/**
	 * The defaults are written out inline rather than read from the constants: choice, choiceExit
	 * and both current-attempt flags must be true, and flow and forwardOnly must be false. For
	 * example, setFlow(true) alone makes this return false, and changing a DEFAULT_ constant would
	 * not change this test.
	 */
	public boolean isDefault() {
		if (choice && choiceExit && !flow &&!forwardOnly && useCurrentAttemptObjectiveInfo
				&& useCurrentAttemptProgressInfo) {
			return true;
		}
		return false;
	}

	/**
	 * Fields are assigned directly, bypassing the setters, so creating a copy fires no change
	 * events; the parent reference is shared.
	 */
	@Override
	public ControlMode clone() throws CloneNotSupportedException {
		ControlMode copy = new ControlMode();
		copy.choice = this.choice;
		copy.choiceExit = this.choiceExit;
		copy.flow = this.flow;
		copy.forwardOnly = this.forwardOnly;
		copy.useCurrentAttemptObjectiveInfo = this.useCurrentAttemptObjectiveInfo;
		copy.useCurrentAttemptProgressInfo = this.useCurrentAttemptProgressInfo;
		copy.parent = this.parent;
		return copy;
	}


	/**
	 * Returns false for null or a non-ControlMode; otherwise returns true only if all six flags
	 * match, whatever the parents are.
	 */
	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof ControlMode){
			ControlMode obj = (ControlMode)o;
			if(this.choice != obj.choice || this.choiceExit != obj.choiceExit || this.flow != obj.flow
					|| this.forwardOnly != obj.forwardOnly || this.useCurrentAttemptObjectiveInfo != obj.useCurrentAttemptObjectiveInfo
					||this.useCurrentAttemptProgressInfo != obj.useCurrentAttemptProgressInfo) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

}
