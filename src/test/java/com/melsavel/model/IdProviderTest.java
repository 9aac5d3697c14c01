/*
 * Checks id generation across the whole tree, submanifests included, and the free-href counter of
 * a resource.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.sequencing.Sequencing;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IdProviderTest {

	@Test
	public void proposesIdsUnusedAnywhereInTheTree() {
		Manifest m = manifest("root");
		Organization org = organization(m, "id");
		Item nested = item(item(org, "id_2"), "id_x");
		resource(m, "other");
		Sequencing seq = new Sequencing();
		seq.setId("seq");
		m.getSequencingCollection().getSequencings().add(seq);
		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		Resource subResource = resource(sub, "id_6");
		IIdProvider ids = m.getIdProvider();

		assertEquals("fresh", ids.generateId("fresh"));
		// The numbered ids in use are id_2 and id_6, the second one inside the submanifest. id_x
		// has no number, so the next id is id_7.
		assertEquals("id_7", ids.generateId("id"));
		// Excluding id_9 and id_3 raises the highest number to 9, giving id_10. Excluding the bare
		// prefix new yields new_1.
		assertEquals("id_10", ids.generateId("id", Arrays.asList("id_9", "id_3")));
		assertEquals("new_1", ids.generateId("new", Collections.singletonList("new")));

		// An element's own id counts as unique for that element.
		assertTrue(ids.isUnique(nested, "id_x"));
		assertTrue(ids.isUnique(subResource, "id_6"));
		for (String used : new String[] {"root", "id", "id_2", "id_x", "other", "seq", "sub", "id_6"})
			assertFalse(used, ids.isUnique(new Item(), used));
		assertTrue(ids.isUnique(new Item(), "fresh"));
	}

	@Test
	public void nextHrefSkipsFilesInUse() {
		Resource r = new Resource();
		assertEquals("page", r.nextHref("page"));
		for (String href : new String[] {"page", "page_3", "page_x"}) {
			File f = new File();
			f.setHref(href);
			r.getFiles().add(f);
		}
		// The taken hrefs page, page_3 and page_x give page_4, one past the highest number.
		assertEquals("page_4", r.nextHref("page"));
		assertTrue(r.containsFile("page_3"));
	}
}
