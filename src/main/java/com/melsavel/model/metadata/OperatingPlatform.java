/*
 * Platform vocabulary whose getText returns the stored label; labels mix hyphens and spaces, e.g.
 * MULTI_OS gives "multi-os", so they cannot be derived from constant names by one rule.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.LabelProvider;

/**
 * The operating platform.
 * 
 */
public enum OperatingPlatform implements LabelProvider {
	
	AMAYA("amaya"),
	ANY("any"),
	MACOS("macos"),
	MS_INTERNET_EXPLORER("ms-internet explorer"),
	MS_WINDOWS("ms-windows"),
	MULTI_OS("multi-os"),
	NETSCAPE_COMMUNICATOR("netscape communicator"),
	NONE("none"),
	OPERA("opera"),
	PC_DOS("pc-dos"),
	UNIX("unix");
	
	private final String label;

	OperatingPlatform(String text){
		this.label = text;
	}

	public final String getText() {
		return this.label;
	}
	
}
