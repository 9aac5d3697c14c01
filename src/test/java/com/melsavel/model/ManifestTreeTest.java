/*
 * Checks how a package tree is linked and searched: the fixed children of a manifest and the
 * parent, root and organization lookups. It also checks the children each part lists, finds by id
 * or smart resource, and how the default organization is chosen and carried into a clone.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.sequencing.Sequencing;

import java.util.Arrays;

import org.junit.Test;

public class ManifestTreeTest {

	@Test
	public void buildsATreeAndFindsItsParts() {
		Manifest m = manifest("root");
		// A fresh manifest already lists its organizations, resources and sequencing collection,
		// in that order, so it has children before anything is added.
		assertEquals(Arrays.asList(m.getOrganizations(), m.getResources(), m.getSequencingCollection()),
				m.getChildren());
		assertTrue(m.hasChildren());

		Organization org = organization(m, "org");
		Organization other = organization(m, "other");
		Item lesson = item(org, "lesson");
		Item page = item(lesson, "page");
		Resource r = resource(m, "r");
		r.setSmartResource("smart");
		Resource user = resource(m, "user");
		Dependency dep = new Dependency(r);
		user.getDependencies().add(dep);
		File file = new File();
		user.getFiles().add(file);
		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		Sequencing seq = new Sequencing();
		seq.setId("seq");
		m.getSequencingCollection().getSequencings().add(seq);

		assertSame(m, page.getRootManifest());
		assertSame(m, page.getParentManifest());
		assertSame(m, sub.getRootManifest());
		// A submanifest's root and parent manifest are both the outer one, while parts inside it
		// report the submanifest as their parent manifest.
		assertSame(m, sub.getParentManifest());
		assertSame(sub, sub.getOrganizations().getParentManifest());
		assertSame(org, page.getParentOrganization());
		assertNull(new Item().getParentOrganization());

		assertTrue(m.getChildren().contains(sub));
		assertEquals(Arrays.asList(org, other), m.getOrganizations().getChildren());
		assertEquals(Arrays.asList(lesson), org.getChildren());
		assertTrue(lesson.hasChildren());
		assertFalse(page.hasChildren());
		// A resource lists its files before its dependencies.
		assertEquals(Arrays.asList(file, dep), user.getChildren());
		assertFalse(r.hasChildren());

		// Children without ids are added first, so each find below has to pass over children whose
		// id is null.
		m.getOrganizations().getOrganizations().add(new Organization());
		m.getResources().getResources().add(new Resource());
		org.getItems().add(new Item());
		assertSame(other, m.getOrganizations().findOrganization("other"));
		assertNull(m.getOrganizations().findOrganization("none"));
		assertSame(lesson, org.findItem("lesson"));
		assertNull("findItem looks at direct children only", org.findItem("page"));
		assertSame(page, lesson.findItem("page"));
		assertSame(user, m.getResources().findResourceById("user"));
		assertNull(m.getResources().findResourceById("none"));
		assertSame(r, m.getResources().findResourceBySmartResource("smart"));
		assertNull(m.getResources().findResourceBySmartResource("none"));
		assertSame(seq, m.getSequencingCollection().findSequencing("seq"));
		assertNull(m.getSequencingCollection().findSequencing("none"));
	}

	@Test
	public void defaultOrganizationFallsBackToTheFirstAndTakesOnlyAHeldOne() throws Exception {
		Manifest m = manifest("root");
		Organizations orgs = m.getOrganizations();
		// An empty list has no default; once organizations exist, the first stands in until one is
		// set.
		assertNull(orgs.getDefaultOrganization());
		Organization first = organization(m, "first");
		Organization second = organization(m, "second");
		assertSame(first, orgs.getDefaultOrganization());

		orgs.setDefaultOrganization(second);
		assertSame(second, orgs.getDefaultOrganization());
		try {
			orgs.setDefaultOrganization(new Organization());
			fail("an organization that is not held is rejected");
		} catch (IllegalArgumentException expected) {
		}
		// The rejected organization left the earlier default in place.
		assertSame(second, orgs.getDefaultOrganization());

		orgs.getOrganizations().remove(second);
		// Removing the chosen default falls back to the first organization.
		assertSame(first, orgs.getDefaultOrganization());
		// The cloned list still names the organization with id first as its default.
		assertEquals("first", orgs.clone().getDefaultOrganization().getId());
	}
}
