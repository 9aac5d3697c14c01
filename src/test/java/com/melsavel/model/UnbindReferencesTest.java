/*
 * Checks that removing a resource or a submanifest also clears each reference into it and returns
 * what was cleared, while other links stay. A second removal finds nothing.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UnbindReferencesTest {

	@Test
	public void removingAResourceClearsItemsAndDependencies() {
		Manifest m = manifest("root");
		Organization org = organization(m, "org");
		Item direct = item(org, "direct");
		Item nested = item(item(org, "parent"), "nested");
		Item elsewhere = item(org, "elsewhere");
		Resource r = resource(m, "r");
		Resource kept = resource(m, "kept");
		Dependency dep = new Dependency(r);
		kept.getDependencies().add(dep);
		direct.setTargetResource(r);
		nested.setTargetResource(r);
		elsewhere.setTargetResource(kept);

		// The returned list holds the dependency and both items, the nested one included. The set
		// comparison ignores order, and the size check rules out duplicates.
		List<ResourceReference> links = m.getResources().removeResourceAndUnboundReferences(r);

		assertEquals(new HashSet<Object>(Arrays.asList(dep, direct, nested)), new HashSet<Object>(links));
		assertEquals(3, links.size());
		assertNull(dep.getTargetResource());
		assertNull(direct.getTarget());
		assertNull(nested.getTarget());
		assertSame(kept, elsewhere.getTarget());
		assertNull(m.getResources().findResourceById("r"));

		// Once r is gone nothing refers to it, so the list is empty.
		assertTrue(m.getResources().removeResourceAndUnboundReferences(r).isEmpty());
	}

	@Test
	public void removingASubmanifestClearsItemsThatTargetedItOrItsResources() {
		Manifest m = manifest("root");
		Organization org = organization(m, "org");
		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		Resource subResource = resource(sub, "subRes");
		Manifest subsub = manifest("subsub");
		sub.getSubmanifests().add(subsub);
		Item toSub = item(org, "toSub");
		toSub.setTargetManifest(sub);
		Item toResource = item(item(org, "parent"), "toResource");
		toResource.setTargetResource(subResource);
		Item toSubsub = item(org, "toSubsub");
		toSubsub.setTarget(subsub);
		Item toOwn = item(org, "toOwn");
		Resource own = resource(m, "own");
		toOwn.setTargetResource(own);

		Map<Item, IItemTarget> expected = new HashMap<Item, IItemTarget>();
		expected.put(toSub, sub);
		expected.put(toResource, subResource);
		expected.put(toSubsub, subsub);
		// The map pairs each cleared item with its former target: the submanifest, a resource
		// inside it, or a submanifest nested in it.
		assertEquals(expected, m.removeSubmanifestAndUnboundReferences(sub));
		assertNull(toSub.getTarget());
		assertNull(toResource.getTarget());
		assertNull(toSubsub.getTarget());
		// toOwn targets a resource of the root manifest, so it keeps its link.
		assertSame(own, toOwn.getTarget());
		assertTrue(m.getSubmanifests().isEmpty());

		// A second removal returns an empty map.
		assertTrue(m.removeSubmanifestAndUnboundReferences(sub).isEmpty());
	}
}
