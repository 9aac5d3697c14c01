package com.melsavel.model;

/**
 * Interface to show an object in user interfaces as a text.
 * 
 */
public interface LabelProvider {
	/**
	 * Returns a text description of the element.
	 */
	String getText();
}
