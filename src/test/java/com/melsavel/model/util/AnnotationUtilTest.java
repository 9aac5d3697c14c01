/*
 * Checks AnnotationUtil's reflective lookups on the model. It finds the child list that accepts a
 * given type, returns the class that owns an element, and collects the children of metadata
 * objects, both single-valued ones and the entries of lists.
 */
package com.melsavel.model.util;

import static org.junit.Assert.*;

import com.melsavel.model.Item;
import com.melsavel.model.ItemContainer;
import com.melsavel.model.Organization;
import com.melsavel.model.Organizations;
import com.melsavel.model.Resource;
import com.melsavel.model.metadata.Classification;
import com.melsavel.model.metadata.Keyword;
import com.melsavel.model.metadata.Kind;
import com.melsavel.model.metadata.Purpose;
import com.melsavel.model.metadata.Relation;
import com.melsavel.model.metadata.TaxonPath;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class AnnotationUtilTest {

	@Test
	public void findsChildListsAndOwnersAsAnEditorDoes() {
		Organizations organizations = new Organizations();
		Organization org = new Organization();
		organizations.getOrganizations().add(org);
		Item item = new Item();
		org.getItems().add(item);

		// Returns the organization's own items list for Item, and null when the organization has
		// no list that holds Resource.
		assertSame(org.getItems(), AnnotationUtil.findAnnotatedHandler(org, Item.class));
		assertNull(AnnotationUtil.findAnnotatedHandler(org, Resource.class));
		// The owner reported for an item is the ItemContainer type rather than Organization.
		assertEquals(ItemContainer.class, AnnotationUtil.getOwnerClass(item));
		assertEquals(Organizations.class, AnnotationUtil.getOwnerClass(org));
	}

	@Test
	public void reflectiveChildrenCoverSingleChildrenAndLists() {
		Relation relation = new Relation();
		// A Relation with nothing set has no children; once a kind and a resource are added, both
		// appear, and they are compared as a set, so their order is not checked.
		assertFalse(relation.hasChildren());
		relation.setKind(new Kind());
		com.melsavel.model.metadata.Resource target = new com.melsavel.model.metadata.Resource();
		relation.getResources().add(target);
		assertEquals(new HashSet<Object>(Arrays.asList(relation.getKind(), target)),
				new HashSet<Object>(relation.getChildren()));

		Classification classification = new Classification();
		classification.setPurpose(new Purpose());
		TaxonPath path = new TaxonPath();
		classification.getTaxonPaths().add(path);
		Keyword keyword = new Keyword();
		classification.getKeywords().add(keyword);
		// The size of three rules out extra or duplicate entries, and containsAll confirms that
		// the purpose, the taxon path and the keyword are all present.
		assertEquals(3, classification.getChildren().size());
		assertTrue(classification.getChildren().containsAll(Arrays.asList(classification.getPurpose(), path, keyword)));
	}
}
