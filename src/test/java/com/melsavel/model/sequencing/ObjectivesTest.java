/*
 * Checks how objectives and sequencings are detached from the manifest model. The tests cover id
 * proposals among the objectives of one list, removing objectives so that rule conditions
 * targeting them lose their target, and removing a collection sequencing so that references to it
 * are cleared. The two helpers attach objectives and rule conditions to a sequencing. Each test
 * then calls the removal methods and compares what they return with the conditions or sequencings
 * built by the helpers.
 */
package com.melsavel.model.sequencing;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.IIdProvider;
import com.melsavel.model.Item;
import com.melsavel.model.Manifest;
import com.melsavel.model.Organization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ObjectivesTest {

	/**
	 * Appends the new objective to the end of the list, so the order of helper calls fixes which
	 * objective is first; the removal test relies on the first one being primary.
	 */
	private static Objective objective(Objectives objectives, String id) {
		Objective o = new Objective();
		o.setObjectiveId(id);
		objectives.getObjectives().add(o);
		return o;
	}

	/**
	 * Adds a pre-condition rule and an exit-condition rule, each with one condition on the target.
	 */
	private static List<RuleCondition> conditionsOn(Sequencing seq, Objective target) {
		SequencingRules rules = new SequencingRules();
		seq.getSequencingRules().add(rules);
		PreConditionRule pre = new PreConditionRule();
		ExitConditionRule exit = new ExitConditionRule();
		rules.getPreConditionRules().add(pre);
		rules.getExitConditionRules().add(exit);
		List<RuleCondition> conditions = new ArrayList<RuleCondition>();
		// Both rules are handled through their common ConditionRule type, so the list holds the
		// pre-condition's condition at index 0 and the exit condition's at index 1.
		for (ConditionRule rule : new ConditionRule[] {pre, exit}) {
			// Each rule gets its own fresh RuleConditions before the condition is added through
			// getRuleConditions() on the next lines.
			rule.setRuleConditions(new RuleConditions());
			RuleCondition c = new RuleCondition();
			c.setTargetObjective(target);
			rule.getRuleConditions().getRuleConditions().add(c);
			conditions.add(c);
		}
		return conditions;
	}

	@Test
	public void objectivesProposeIdsAmongThemselves() {
		Objectives objectives = new Objectives();
		Objective first = objective(objectives, "obj");
		// This second objective has no id and does not block "obj", but the first one's id does,
		// so the proposal below is "obj_1" rather than "obj".
		objectives.getObjectives().add(new Objective());
		IIdProvider ids = objectives.getIdProvider();

		assertEquals("obj_1", ids.generateId("obj"));
		// Ids passed in the extra list count as taken too: with "obj_4" listed, the proposal
		// becomes "obj_5".
		assertEquals("obj_5", ids.generateId("obj", Collections.singletonList("obj_4")));
		// An objective's own id does not clash with itself, while a different objective asking for
		// the same id is refused.
		assertTrue(ids.isUnique(first, "obj"));
		assertFalse(ids.isUnique(new Objective(), "obj"));
	}

	@Test
	public void removingObjectivesClearsTheConditionsOnThem() {
		Manifest m = manifest("root");
		Item item = item(organization(m, "org"), "item");
		Sequencing seq = new Sequencing();
		item.getSequencings().add(seq);
		seq.setObjectives(new Objectives());
		Objective primary = objective(seq.getObjectives(), "primary");
		Objective other = objective(seq.getObjectives(), "other");
		assertTrue(primary.isPrimaryObjective());
		assertFalse(other.isPrimaryObjective());
		List<RuleCondition> onPrimary = conditionsOn(seq, primary);
		List<RuleCondition> onOther = conditionsOn(seq, other);

		// Removal returns the conditions that targeted the removed objective, in pre-condition
		// then exit order, and clears their targets; the conditions on the other objective stay
		// untouched.
		assertEquals(onPrimary, seq.getObjectives().removeObjectiveAndUnboundReferences(primary));
		assertNull(onPrimary.get(0).getTargetObjective());
		assertNull(onPrimary.get(1).getTargetObjective());
		assertSame(other, onOther.get(0).getTargetObjective());
		// Once the primary is gone, the remaining objective becomes the primary one.
		assertTrue(other.isPrimaryObjective());
		// The objective is no longer held, so a second removal finds no conditions to return.
		assertTrue(seq.getObjectives().removeObjectiveAndUnboundReferences(primary).isEmpty());

		// Removes every remaining objective, maps each one to the conditions it lost, and leaves
		// the sequencing with no Objectives at all; a later call returns an empty map.
		Map<Objective, List<RuleCondition>> links = seq.removeObjectivesAndUnboundReferences();
		assertEquals(Collections.singletonMap(other, onOther), links);
		assertNull(onOther.get(1).getTargetObjective());
		assertNull(seq.getObjectives());
		assertTrue(seq.removeObjectivesAndUnboundReferences().isEmpty());
	}

	@Test
	public void removingACollectionSequencingClearsReferencesToIt() {
		Manifest m = manifest("root");
		Sequencing shared = new Sequencing();
		shared.setId("shared");
		Sequencing kept = new Sequencing();
		m.getSequencingCollection().getSequencings().add(shared);
		m.getSequencingCollection().getSequencings().add(kept);
		Organization org = organization(m, "org");
		Item nested = item(item(org, "parent"), "nested");
		Item other = item(org, "other");
		Sequencing orgSeq = new Sequencing();
		Sequencing nestedSeq = new Sequencing();
		Sequencing otherSeq = new Sequencing();
		org.getSequencings().add(orgSeq);
		nested.getSequencings().add(nestedSeq);
		other.getSequencings().add(otherSeq);
		orgSeq.setReference(shared);
		nestedSeq.setReference(shared);
		otherSeq.setReference(kept);
		// Pointing another sequencing at the shared one does not move it, so it keeps the
		// collection as its parent.
		assertSame("a reference does not take the referenced sequencing",
				m.getSequencingCollection(), shared.getParent());

		List<Sequencing> affected = new ArrayList<Sequencing>();
		m.getSequencingCollection().removeSequencingAndUnboundReferences(shared, affected);
		// References are found at any depth, including under the nested item, and are reported in
		// the order organization then nested item.
		assertEquals(Arrays.asList(orgSeq, nestedSeq), affected);
		assertNull(orgSeq.getReference());
		assertNull(nestedSeq.getReference());
		assertSame(kept, otherSeq.getReference());
		assertNull(m.getSequencingCollection().findSequencing("shared"));

		affected.clear();
		// The shared sequencing is no longer in the collection, so this second removal leaves the
		// new reference in place and reports nothing.
		otherSeq.setReference(shared);
		m.getSequencingCollection().removeSequencingAndUnboundReferences(shared, affected);
		assertTrue(affected.isEmpty());
		assertSame("nothing changes when the sequencing is not held", shared, otherSeq.getReference());
	}
}
