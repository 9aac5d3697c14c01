/*
 * Classifies a string as an existing file path first, else a parsable URL, else NOT_FOUND.
 */
package com.melsavel.model;

import java.io.File;
import java.net.URL;

public enum LocationType {
	
	FILESYSTEM, INTERNET, NOT_FOUND;

	public static LocationType classify(String value) {

		if (new File(value).exists()) {
			return FILESYSTEM;
		}
		
		try {
			// Only parsing is tried and nothing is opened, so any parse failure falls through.
			new URL(value);
			return INTERNET;
		} catch (Exception ex) {
		} 
		
		return NOT_FOUND;
		
	}
	
}
