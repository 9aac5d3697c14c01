/*
 * Enumerates four exit actions that pair continuing or exiting with showing a message or not, and
 * getText returns each one's label.
 */
package com.melsavel.model;

public enum ExitAction implements LabelProvider {
	
	CONTINUE_MESSAGE ("continue,message"),
	CONTINUE_NO_MESSAGE ("continue,no message"),
	EXIT_MESSAGE ("exit,message"),
	EXIT_NO_MESSAGE ("exit,no message");
	
	private final String value;
	
	ExitAction(String v) {
		value = v;
	}
	
	public final String getText() {
		return value;
	}

}
