/*
 * Checks that cloning a package copies its whole tree. The copy must deep-equal the original both
 * ways and link each part to its own parent. Cloning must send no events to the original's
 * listener, and changing the copy must leave the original untouched. fullPackage supplies one of
 * each kind of part so the comparison reaches every level. The helpers page, pageTitle and rollup
 * walk the same path by id in either tree, so a change can be made in one and checked in the
 * other.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.metadata.General;
import com.melsavel.model.metadata.Cost;
import com.melsavel.model.metadata.Langstring;
import com.melsavel.model.metadata.Lom;
import com.melsavel.model.metadata.Rights;
import com.melsavel.model.metadata.Title;
import com.melsavel.model.sequencing.ControlMode;
import com.melsavel.model.sequencing.ExitConditionRule;
import com.melsavel.model.sequencing.Objective;
import com.melsavel.model.sequencing.Objectives;
import com.melsavel.model.sequencing.PostConditionRule;
import com.melsavel.model.sequencing.PreConditionRule;
import com.melsavel.model.sequencing.RollupConsiderations;
import com.melsavel.model.sequencing.RollupRule;
import com.melsavel.model.sequencing.RollupRules;
import com.melsavel.model.sequencing.RuleConditions;
import com.melsavel.model.sequencing.Sequencing;
import com.melsavel.model.sequencing.SequencingRules;

import org.junit.Test;

public class CloneCompareTest {

	/**
	 * Gives the metadata a general title with one English langstring and a rights section with an
	 * empty cost, so a clone has nested LOM parts to copy.
	 */
	private static Lom lom(String title) {
		Lom lom = new Lom();
		lom.setGeneral(new General());
		lom.getGeneral().setTitle(new Title());
		lom.getGeneral().getTitle().getLangstrings().add(new Langstring("en", title));
		lom.setRights(new Rights());
		lom.getRights().setCost(new Cost());
		return lom;
	}

	/**
	 * Fails unless each part below the given one has as its parent the part that holds it.
	 */
	private static void assertHeldByTheirParents(IManifestElement<?> parent) {
		for (IManifestElement<?> child : parent.getChildren()) {
			assertSame(child.getClass().getSimpleName(), parent, child.getParent());
			// Recurses depth-first, so one wrong parent anywhere below fails with that part's
			// class name.
			assertHeldByTheirParents(child);
		}
	}

	/**
	 * A package with every kind of part: organization and nested items, sequencing, resources
	 * with a file and a dependency, a submanifest, and LOM metadata.
	 */
	private static Manifest fullPackage() {
		Manifest m = manifest("root");
		m.setDirectory("/course");
		ManifestMetadata mm = ManifestMetadata.getScormConformant();
		m.setMetadata(mm);
		mm.setLom(lom("Course"));

		Organization org = organization(m, "org");
		Sequencing orgSeq = new Sequencing();
		org.getSequencings().add(orgSeq);
		orgSeq.setControlMode(new ControlMode());
		orgSeq.setRollupConsiderations(new RollupConsiderations());
		SequencingRules rules = new SequencingRules();
		orgSeq.getSequencingRules().add(rules);
		PreConditionRule pre = new PreConditionRule();
		pre.setRuleConditions(new RuleConditions());
		rules.getPreConditionRules().add(pre);
		rules.getPostConditionRules().add(new PostConditionRule());
		rules.getExitConditionRules().add(new ExitConditionRule());
		orgSeq.setRollupRules(new RollupRules());
		orgSeq.getRollupRules().getRollupRules().add(new RollupRule());
		org.setMetadata(new Metadata());
		Item lesson = item(org, "lesson");
		lesson.setTitle("Lesson");
		Item page = item(lesson, "page");
		Metadata pageMetadata = new Metadata();
		page.setMetadata(pageMetadata);
		pageMetadata.setLom(lom("Page"));
		Sequencing pageSeq = new Sequencing();
		page.getSequencings().add(pageSeq);
		pageSeq.setObjectives(new Objectives());
		pageSeq.getObjectives().getObjectives().add(new Objective());

		Resource shared = resource(m, "shared");
		Resource r = resource(m, "r");
		r.setHref("index.html");
		r.setMetadata(new Metadata());
		File file = new File();
		file.setHref("index.html");
		r.getFiles().add(file);
		r.getDependencies().add(new Dependency(shared));
		page.setTargetResource(r);

		Sequencing collected = new Sequencing();
		collected.setId("collected");
		m.getSequencingCollection().getSequencings().add(collected);
		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		resource(sub, "subRes");
		return m;
	}

	private static Item page(Manifest m) {
		// Each findItem looks at direct children only, so the page is reached through its lesson.
		return m.getOrganizations().findOrganization("org").findItem("lesson").findItem("page");
	}

	private static Langstring pageTitle(Manifest m) {
		return page(m).getMetadata().getLom().getGeneral().getTitle().getLangstrings().get(0);
	}

	private static RollupConsiderations rollup(Manifest m) {
		// fullPackage adds exactly one sequencing to the organization, so index 0 is that one.
		return m.getOrganizations().findOrganization("org").getSequencings().get(0).getRollupConsiderations();
	}

	@Test
	public void aFullCloneEqualsItsOriginalAndStandsApart() throws Exception {
		Manifest m = fullPackage();
		ManifestEventsTest.Recorder recorder = new ManifestEventsTest.Recorder();
		m.addListener(recorder);

		Manifest copy = m.clone();
		// Equality is checked in both directions, so a comparison that walks only one side's
		// children cannot pass.
		assertTrue(m.deepEquals(copy));
		assertTrue(copy.deepEquals(m));
		assertEquals("cloning reports nothing to the original", "[]", recorder.events.toString());
		assertHeldByTheirParents(copy);
		Manifest subCopy = copy.getSubmanifests().get(0);
		assertSame(copy, subCopy.getParent());
		// The copied submanifest points to the copied root, and the original still holds just its
		// one submanifest.
		assertSame(copy, subCopy.getRootManifest());
		assertEquals(1, m.getSubmanifests().size());

		Resource r = m.getResources().findResourceById("r");
		// A resource cloned on its own still resolves to /course/index.html, which is the
		// directory /course joined with href index.html.
		Resource resourceCopy = r.clone();
		assertTrue(r.deepEquals(resourceCopy));
		assertEquals("/course/index.html", resourceCopy.getResolvedHref());
	}

	@Test
	public void aChangeInsideTheCloneMakesItUnequal() throws Exception {
		Manifest m = fullPackage();

		// Each case starts from a fresh clone, so only one difference is tested at a time.
		Manifest copy = m.clone();
		page(copy).setTitle("Changed");
		assertFalse(m.deepEquals(copy));
		// The original page never had a title set, so null shows that the new title belongs to the
		// copy alone.
		assertNull(page(m).getTitle());

		copy = m.clone();
		pageTitle(copy).setValue("Changed");
		assertFalse(m.deepEquals(copy));
		assertEquals("Page", pageTitle(m).getValue());

		copy = m.clone();
		// The original holds true here, so switching it off in the copy is a difference deepEquals
		// must detect.
		rollup(copy).setMeasureSatisfactionIfActive(false);
		assertFalse(m.deepEquals(copy));
		assertTrue(rollup(m).isMeasureSatisfactionIfActive());
	}
}
