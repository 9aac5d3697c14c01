/*
 * Checks an item's delivery settings: the range of the completion threshold, the labels of the
 * exit actions, and the presentation child.
 */
package com.melsavel.model;

import static org.junit.Assert.*;

import com.melsavel.model.nav.Presentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ItemDeliveryTest {

	@Test
	public void completionThresholdStaysWithinZeroAndOne() {
		Item item = new Item();
		item.setCompletionThreshold(BigDecimal.ZERO);
		// Both 0 and 1 are accepted, so the range is inclusive at each end.
		item.setCompletionThreshold(BigDecimal.ONE);
		try {
			item.setCompletionThreshold(new BigDecimal("1.01"));
			fail("a threshold above 1 is rejected");
		} catch (IllegalArgumentException expected) {
		}
		// The rejected 1.01 left the earlier value 1 in place.
		assertEquals(BigDecimal.ONE, item.getCompletionThreshold());
	}

	@Test
	public void exitActionsAndPresentationDescribeDelivery() {
		List<String> texts = new ArrayList<String>();
		for (ExitAction action : ExitAction.values())
			texts.add(action.getText());
		assertEquals(Arrays.asList("continue,message", "continue,no message", "exit,message", "exit,no message"),
				texts);

		Item item = new Item();
		item.setTimeLimitAction(ExitAction.EXIT_NO_MESSAGE);
		item.setPresentation(new Presentation());
		// A new presentation counts as default until a flag such as showExit changes.
		assertTrue(item.getPresentation().isDefault());
		item.getPresentation().setShowExit(false);
		assertFalse(item.getPresentation().isDefault());
		// The presentation is the item's only child here, since nothing else was set.
		assertEquals(Arrays.asList(item.getPresentation()), item.getChildren());
	}
}
