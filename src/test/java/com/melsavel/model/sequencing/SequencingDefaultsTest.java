/*
 * Checks the defaults that newly constructed sequencing parts carry, how rule condition operators
 * classify themselves, the rejection of a null condition combination, and that changing a rule's
 * action raises change events through the manifest's listeners. Most checks read values straight
 * from new objects, with no tree around them. The event test first builds a sequencing with one
 * rollup rule and one exit rule under the manifest's sequencing collection, then clears the
 * recorder, so that only the two action changes are compared.
 */
package com.melsavel.model.sequencing;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.Manifest;
import com.melsavel.model.ManifestEventsTest;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

import org.junit.Test;

public class SequencingDefaultsTest {

	@Test
	public void newPartsCarryTheSequencingDefaults() {
		ControlMode mode = new ControlMode();
		// A new ControlMode counts as default until any flag differs; turning flow on is enough to
		// change that.
		assertTrue(mode.isDefault());
		mode.setFlow(true);
		assertFalse(mode.isDefault());

		DeliveryControls delivery = new DeliveryControls();
		assertTrue(delivery.isTracked());
		assertFalse(delivery.isCompletionSetByContent() || delivery.isObjectiveSetByContent());

		RollupRules rules = new RollupRules();
		assertTrue(rules.isRollupObjectivesSatisfied() && rules.isRollupProgressCompletion());
		assertEquals(BigDecimal.ONE, rules.getObjectiveMeasureWeight());

		RollupRule rule = new RollupRule();
		assertEquals(RollupChildSelection.ALL, rule.getChildActivitySet());
		assertEquals(BigInteger.ZERO, rule.getMinimumCount());
		assertEquals(BigDecimal.ZERO, rule.getMinimumPercent());
		// A RollupRule's children are exactly its action followed by its conditions, in that
		// order.
		assertEquals(Arrays.asList(rule.getRollupAction(), rule.getRollupConditions()), rule.getChildren());
		assertEquals(RollupResultStatus.SATISFIED, rule.getRollupAction().getAction());
		// The conditions inside a rollup rule default to ANY, while a standalone RuleConditions
		// defaults to ALL.
		assertEquals(ConditionCombination.ANY, rule.getRollupConditions().getConditionCombination());
		assertEquals(ConditionCombination.ALL, new RuleConditions().getConditionCombination());

		RollupConsiderations considerations = new RollupConsiderations();
		assertEquals(RuleEvaluationGate.ALWAYS, considerations.getRequiredForSatisfied());
		assertEquals(RuleEvaluationGate.ALWAYS, considerations.getRequiredForIncomplete());
		assertTrue(considerations.isMeasureSatisfactionIfActive());

		MapInfo map = new MapInfo();
		assertTrue(map.isReadSatisfiedStatus() && map.isReadNormalizedMeasure());
		assertFalse(map.isWriteSatisfiedStatus() || map.isWriteNormalizedMeasure());

		RuleCondition condition = new RuleCondition();
		assertEquals(RuleConditionOperator.ALWAYS, condition.getCondition());
		assertEquals(BigDecimal.ZERO, condition.getMeasureThreshold());
		assertFalse(condition.isNotCondition());
		assertNull(condition.getTargetObjective());
	}

	@Test
	public void operatorsTellWhichNeedAnObjectiveOrAMeasure() {
		// A measure comparison such as less-than also depends on an objective; "measure known"
		// depends on an objective without comparing a measure, and "completed" does neither.
		assertTrue(RuleConditionOperator.OBJECTIVE_MEASURE_LESS_THAN.isMeasureComparison());
		assertTrue(RuleConditionOperator.OBJECTIVE_MEASURE_LESS_THAN.isObjectiveDependent());
		assertFalse(RuleConditionOperator.OBJECTIVE_MEASURE_KNOWN.isMeasureComparison());
		assertTrue(RuleConditionOperator.OBJECTIVE_MEASURE_KNOWN.isObjectiveDependent());
		assertFalse(RuleConditionOperator.COMPLETED.isMeasureComparison());
		assertFalse(RuleConditionOperator.COMPLETED.isObjectiveDependent());
	}

	@Test
	public void conditionsRejectANullCombination() {
		RuleConditions conditions = new RuleConditions();
		conditions.setConditionCombination(ConditionCombination.ANY);
		try {
			// A null combination throws IllegalArgumentException, and the value set before (ANY)
			// is kept.
			conditions.setConditionCombination(null);
			fail("a null combination is rejected");
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(ConditionCombination.ANY, conditions.getConditionCombination());
	}

	@Test
	public void ruleActionsReportTheirActionProperty() {
		Manifest m = manifest("root");
		ManifestEventsTest.Recorder recorder = new ManifestEventsTest.Recorder();
		m.addListener(recorder);
		Sequencing seq = new Sequencing();
		m.getSequencingCollection().getSequencings().add(seq);
		seq.setRollupRules(new RollupRules());
		RollupRule rollup = new RollupRule();
		seq.getRollupRules().getRollupRules().add(rollup);
		SequencingRules rules = new SequencingRules();
		seq.getSequencingRules().add(rules);
		ExitConditionRule exit = new ExitConditionRule();
		rules.getExitConditionRules().add(exit);
		// Clears the events raised while the tree was built, so the list holds only the action
		// changes made below.
		recorder.events.clear();

		rollup.getRollupAction().setAction(RollupResultStatus.COMPLETED);
		exit.getRuleAction().setAction(ExitRuleAction.EXIT);
		// Rollup and exit rule actions both report their change under the same property name,
		// "action", together with the new value.
		assertEquals(Arrays.asList("changed action COMPLETED", "changed action EXIT"), recorder.events);
	}
}
