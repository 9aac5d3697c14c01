package com.melsavel.model;

import com.melsavel.model.sequencing.Sequencing;

import java.util.List;

/**
 * Generates IDs that are unique in the context of the current Manifest and all of its 
 * submanifests, and checks whether an ID is already used by another element of the Manifest.
 * These methods DO NOT make any checking on the dependencies that can exist between 
 * different IDs in the Manifest.
 */
final class ManifestIdGenerator implements IIdProvider {

	/**
	 * The manifest is scanned again on every call, so IDs added after construction are taken into
	 * account.
	 */
	private Manifest manifest;
	
	/**
	 * Creates a new IdGenerator object for the given manifest, whose IDs (and those of its 
	 * submanifests) are analyzed each time a new ID is generated.
	 * @param manifest a Manifest object that contains all of the IDs we want to avoid
	 */
	public ManifestIdGenerator(Manifest manifest) {
		super();
		this.manifest = manifest;
	}
	
	/**
	 * Returns an ID value built from the given prefix; it is the prefix itself if unused, 
	 * otherwise the prefix followed by "_" and a number higher than any suffix found
	 */	
	public final String generateId(String prefix) {		
		String toReturn;
		int max;

		// Zero means neither the bare prefix nor any "prefix_N" ID was found. If only "page_5"
		// exists, the result is "page_6", not the bare prefix.
		if ((max = maxSuffix(manifest, prefix)) == 0) {
			toReturn = prefix;
		} else {
			toReturn = prefix + "_" + max;
		}
		return toReturn;

	}

	/**
	 * Returns an ID value built from the given prefix that is unique in the manifest and 
	 * also does not collide with any of the given invalid values.
	 */
	public final String generateId(String prefix, List<String> invalidValues) {
		// The invalid values count as if they were IDs in the manifest. An empty list gives the
		// same result as generateId(prefix).
		return makeUniqueExcluding(prefix, invalidValues.toArray(new String[invalidValues.size()]));
	}
	
	/**
	 * Making an ID unique in the context of this manifest, using a specified prefix. 
	 * The extra IDs are checked too, as if they were part of the manifest.
	 */
	private String makeUniqueExcluding(String prefix, String... extraIds) {
		int max = maxSuffix(manifest, prefix);
		for (String extraId : extraIds) {
			// Each extra ID can only raise max, never lower it.
			max = updateMaxSuffix(extraId, prefix, max);
		}

		if (max == 0) {
			return prefix;
		} else {
			return prefix + "_" + max;
		}
	}	
	
	/**
	 * Returns the maximum suffix found in the manifest and (recursively) all of its submanifests
	 */
	private int maxSuffix(Manifest manifest, String prefix) {
		return scanManifest(manifest, prefix, 0);
	}
	
	/**
	 * Checks the ID prefix in the manifest object given; be aware that this object can be either
	 * the Root manifest or a submanifest of the same manifest.
	 * @param manifest the manifest object used to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanManifest (Manifest manifest, String prefix, int currentMax) {
		
		// Each scan only raises currentMax, so the order of these steps and of the submanifests
		// does not change the result.
		currentMax = scanManifestId(manifest, prefix, currentMax);
		
		currentMax = scanOrganizations(manifest, prefix, currentMax);
		
		currentMax = scanResources(manifest, prefix, currentMax);
		
		currentMax = scanSequencings(manifest, prefix, currentMax);
		
		// Submanifests are scanned with the running maximum, so the result is the highest across
		// the whole tree.
		for (Manifest submanifest : manifest.getSubmanifests()) {
			currentMax = scanManifest(submanifest, prefix, currentMax);
		}
		
		return currentMax;
	}
	
	/**
	 * Checks the ID prefix in the ID of the manifest itself.
	 * @param manifest the manifest object used to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanManifestId (Manifest manifest, String prefix, int currentMax) {
		
		String current = manifest.getId();
		return updateMaxSuffix (current, prefix, currentMax);
		
	}
	
	/**
	 * Checks the ID prefix in the organizations of the manifest and all of their items.
	 * @param manifest the manifest object used to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanOrganizations (Manifest manifest, String prefix, int currentMax) {
		
		Organization organization;
		
		for (Organization ach : manifest.getOrganizations().getOrganizations()) {
			
			organization = ach;
			String current = organization.getId();
			currentMax = updateMaxSuffix (current, prefix, currentMax);

			// scanItem descends into nested items at every depth.
			for (Item item : organization.getItems())
				currentMax = scanItem (item, prefix, currentMax);
		
		}
	
		return currentMax;
		
	}

	/**
	 * Checks the ID prefix in the sequencings of the manifest.
	 * @param manifest the manifest object used to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanSequencings (Manifest manifest, String prefix, int currentMax) {
		
		for (Sequencing seq : manifest.getSequencingCollection().getSequencings()) {
			
			currentMax = scanSequencing(seq, prefix, currentMax);
			
		}
		return currentMax;
		
	}

	/**
	 * Checks the ID prefix in the given sequencing.
	 * @param sequencing the Sequencing object used to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanSequencing (Sequencing sequencing, String prefix, int currentMax) {
		
		String current = sequencing.getId();
		return updateMaxSuffix (current, prefix, currentMax);
						
	}

	/**
	 * Checks the ID prefix in the item given as first parameter; this perform is recursive 
	 * at any level of the item container.
	 */
	private int scanItem(Item it, String prefix, int currentMax) {
		
		String current = it.getId();
		currentMax = updateMaxSuffix (current, prefix, currentMax);
		
		for (Item child : it.getItems())
			currentMax = scanItem (child, prefix, currentMax);
		
		return currentMax;

	}
	
	/**
	 * Checks the ID prefix in the resources of the manifest.
	 * @param manifest a manifest object to check the ID in the given argument
	 * @param prefix the character string to be used as prefix
	 * @param currentMax an integer that indicates highest suffix found previously in this manifest
	 * @return the highest suffix value reached
	 */
	private int scanResources (Manifest manifest, String prefix, int currentMax) {
		
		for (Resource resource : manifest.getResources().getResources()) {

			String current = resource.getId();
			currentMax = updateMaxSuffix (current, prefix, currentMax);

		}

		return currentMax;
	
	}

	/**
	 * Returns the highest suffix after checking the given id: 1 if it equals the prefix and 
	 * nothing was found yet, or one more than its numeric suffix if it is "prefix_number".
	 */
	private static int updateMaxSuffix (String id, String prefix, int max) {
		
		int num = 0;
		
		// The bare prefix counts as suffix 0 and gives 1. Once max is non-zero it is already at
		// least 1, so the bare prefix is skipped. Example with prefix "page": IDs "page" and
		// "page_2" give 1, then 3, so the new ID is "page_3". Gaps below the highest suffix are
		// not filled.
		if (max == 0 && id.equals(prefix)) {
			max = 1;
		} else if (id.startsWith(prefix+"_")) {
			try {
				// Suffixes that are not integers, such as "page_a", "page_2b" or an empty one,
				// throw and are ignored. A negative suffix never raises max.
				num = Integer.parseInt(id.substring(prefix.length()+1));
				if (num+1 > max)
					max = num+1;
			} catch (Exception e) {
			}
		}

		return max;
	
	}
	
	
	/**
	 * Returns true if the ID is not used by any element of the Manifest other than the given object
	 */
	public final boolean isUnique(Object a, String id) {
		// Only the very instance a is skipped. Any other element with the same ID makes the result
		// false.
		return isUniqueInManifest(manifest, a, id);
		
	}
	
	/**
	 * This method is used to find out if a id can be correctly assigned or if it is already 
	 * in used in some other locations of the manifest.
	 * <p>
	 * @param id the id we want to check
	 * @param a the object with which we are verifying the ID's uniqueness
	 */
	private boolean isUniqueInManifest (Manifest manifest, Object a, String id) {
	
		// First checking the manifest itself
		if (a != manifest && id.equals(manifest.getId())) {
			return false;
		}
		
		// Checking in the organization collection of the manifest
		for (Organization o : manifest.getOrganizations().getOrganizations() ) {
			if (!isUniqueInOrganization (id, a, o)) return false;
		}
		
		// Checking in the resource collection of the manifest
		for (Resource r : manifest.getResources().getResources() ) {
			if (r != a && id.equals(r.getId())) return false;
		}
		
		// Checking in the sequencing collection of the manifest
		for (Sequencing s : manifest.getSequencingCollection().getSequencings() ) {
			if (!isUniqueInSequencing (id, a, s)) return false;
		}
		
		// Checking in the submanifests
		for (Manifest m : manifest.getSubmanifests() ) {
			// Submanifests are checked with the same a, so the ID must be unique in the whole tree
			// below this manifest.
			if (!isUniqueInManifest (m, a, id)) return false;
		}
		
		// We haven't found matches so this ID value is fine
		return true;
		
	}

	
	/**
	 * This method is used to find out if a id can be correctly assigned or if it is already 
	 * in used in some other locations of the manifest. This is an internal method used to segregate 
	 * methods only.
	 * <p>
	 * @param id the id we want to check
	 * @param a the object with which we are verifying the ID's uniqueness
	 */
	private static boolean isUniqueInSequencing (String id, Object a, Sequencing s) {
	
		// Checking in the sequencing itself
		if (s != a && id.equals(s.getId())){
			return false;
		} else {
			return true;
		}

	}

	
	/**
	 * This method is used to find out if a id can be correctly assigned or if it is already 
	 * in used in some other locations of the manifest. This is an internal method used to segregate 
	 * methods only.
	 * <p>
	 * @param id the id we want to check
	 * @param a the object with which we are verifying the ID's uniqueness
	 */
	private boolean isUniqueInOrganization (String id, Object a, Organization o) {
	
		// First checking if we haven't found another item with the given id in the organization (excluding a)
		if (o != a && id.equals(o.getId())){
			return false;
		}
		
		// Checking the elements belonging to the organization
		for (Item it : o.getItems() )

			// Checking each item and child
			if (!isUniqueInItem(id, a, it)) return false;
		
		// We haven't found matches so this ID value is fine
		return true;			
		
	}

	
	/**
	 * Checks that neither the item (it) nor any of its children, other than the instance "a", 
	 * has the id "id"
	 */
	private boolean isUniqueInItem (String id, Object a, Item it) {
		
		// Checking the item itself
		if (a != it && id.equals(it.getId()))
			return false;
		
		// Checking for children if any
		for (Item it2 : it.getItems() ) {
			
			// Checking each item and child
			if (!isUniqueInItem(id, a, it2)) return false;
		
		}
		
		// We haven't found matches so this ID value is fine
		return true;			
		
	}
}
