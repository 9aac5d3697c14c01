/*
 * Interface exposing a base string and its resolved form through two getters.
 */
package com.melsavel.model;

public interface BaseProvider {

	public String getBase();

	public String getResolvedBase();
	
}
