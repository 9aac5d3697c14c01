/*
 * Checks LOM metadata attached to an item and to the manifest. It covers root lookup through the
 * nested parts, child order, vocabulary labels and restriction, and the default source. It also
 * covers the SCORM-conformant manifest metadata and the fixed child order of a requirement.
 */
package com.melsavel.model.metadata;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.Item;
import com.melsavel.model.LabelProvider;
import com.melsavel.model.Manifest;
import com.melsavel.model.ManifestMetadata;
import com.melsavel.model.Metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LomMetadataTest {

	/**
	 * Collects getText of each vocabulary entry so the labels can be compared as strings.
	 */
	private static List<String> texts(SourceValue<?> element) {
		List<String> texts = new ArrayList<String>();
		for (LabelProvider label : element.getVocabulary())
			texts.add(label.getText());
		return texts;
	}

	@Test
	public void describesAnItemAndTheManifestWithLom() {
		Manifest m = manifest("root");
		Item item = item(organization(m, "org"), "item");
		Metadata metadata = new Metadata();
		item.setMetadata(metadata);
		Lom lom = new Lom();
		metadata.setLom(lom);
		lom.setGeneral(new General());
		AggregationLevel level = new AggregationLevel();
		lom.getGeneral().setAggregationLevel(level);
		level.setValue("2");
		lom.setEducational(new Educational());
		Difficulty difficulty = new Difficulty();
		lom.getEducational().setDifficulty(difficulty);
		lom.setRights(new Rights());
		Cost cost = new Cost();
		lom.getRights().setCost(cost);
		// The cost finds the root manifest through every level above it, up to the item and its
		// organization.
		assertSame(m, cost.getRootManifest());
		assertEquals(Arrays.asList(lom.getGeneral(), lom.getEducational(), lom.getRights()), lom.getChildren());
		assertTrue(item.getChildren().contains(metadata));

		assertEquals(Arrays.asList("1", "2", "3", "4"), texts(level));
		assertEquals(Arrays.asList("no", "yes"), texts(cost));
		// The check uses containment, so the order in which the difficulty labels are listed does
		// not matter.
		assertTrue(texts(difficulty).containsAll(Arrays.asList("very easy", "medium", "very difficult")));
		assertTrue(level.isRestrictedVocabulary() && cost.isRestrictedVocabulary()
				&& difficulty.isRestrictedVocabulary());
		// Role has an open vocabulary, unlike the three above.
		assertFalse(new Role().isRestrictedVocabulary());
		assertEquals(SourceValue.DEFAULT_SOURCE, cost.getSource());

		ManifestMetadata scorm = ManifestMetadata.getScormConformant();
		assertEquals("ADL SCORM", scorm.getSchema());
		assertEquals("CAM 1.3", scorm.getSchemaVersion());
		m.setMetadata(scorm);
		scorm.setLom(new Lom());
		assertSame(scorm, m.getMetadata());
		assertSame(m, scorm.getLom().getRootManifest());
		assertTrue(m.getChildren().contains(scorm));
		try {
			// The rejected set throws ClassCastException and keeps scorm in place.
			m.setMetadata(new Metadata());
			fail("a manifest takes only ManifestMetadata");
		} catch (ClassCastException expected) {
		}
		assertSame(scorm, m.getMetadata());
	}

	@Test
	public void requirementListsTypeNameThenMinimumAndMaximumVersion() {
		OrComposite requirement = new OrComposite();
		assertFalse(requirement.hasChildren());
		requirement.setMaximumVersion(new MaximumVersion("9"));
		requirement.setMinimumVersion(new MinimumVersion("6"));
		requirement.setName(new Name());
		requirement.setType(new Type());
		// The children come as type, name, minimum, maximum, even though the maximum was set
		// first.
		assertEquals(Arrays.asList(requirement.getType(), requirement.getName(), requirement.getMinimumVersion(),
				requirement.getMaximumVersion()), requirement.getChildren());
	}
}
