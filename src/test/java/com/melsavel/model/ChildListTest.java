/*
 * Checks the ordered child lists that containers hand out. Inserting at an index sets the parent,
 * and moves stop at the ends. Each move and each removal reaches the root listener, a move with
 * its new index. A list bounded to one entry keeps its bound in a deep copy.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.sequencing.ISequencingContainer;
import com.melsavel.model.sequencing.Sequencing;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChildListTest {

	/**
	 * Snapshots the list through toArray so its order can be compared with a plain List.
	 */
	private static List<Item> order(ChildList<Item, ItemContainer> list) {
		return Arrays.asList(list.toArray(new Item[0]));
	}

	@Test
	public void reordersChildrenAndReportsEachMove() {
		Manifest m = manifest("root");
		ManifestEventsTest.Recorder recorder = new ManifestEventsTest.Recorder();
		m.addListener(recorder);
		Organization org = organization(m, "org");
		ChildList<Item, ItemContainer> items = org.getItems();
		Item a = item(org, "a");
		Item c = item(org, "c");
		Item b = new Item();
		b.setId("b");
		// Inserting at 1 puts b between a and c, giving a, b, c, d.
		items.add(b, 1);
		Item d = item(org, "d");
		assertEquals(Arrays.asList(a, b, c, d), order(items));
		assertSame(org, b.getParent());
		recorder.events.clear();

		items.moveUp(a);
		items.moveDown(d);
		assertEquals("nothing moves past the ends", Arrays.asList(a, b, c, d), order(items));
		assertTrue(recorder.events.isEmpty());

		// From a, b, c, d, moveDown(a) gives b, a, c, d and reports index 1. Then moveUp(d) gives
		// b, a, d, c and reports index 2.
		items.moveDown(a);
		items.moveUp(d);
		assertEquals(Arrays.asList(b, a, d, c), order(items));

		items.move(c, 0);
		assertEquals("a backward move lands at the index", Arrays.asList(c, b, a, d), order(items));
		items.move(c, 3);
		assertEquals("a forward move lands at the index", Arrays.asList(b, a, d, c), order(items));

		assertTrue(items.remove(a));
		assertFalse(items.remove(a));
		assertEquals(Arrays.asList(b, d, c), order(items));
		assertEquals(Arrays.asList("moved a to 1", "moved d to 2", "moved c to 0", "moved c to 3",
				"removed a"), recorder.events);
	}

	@Test
	public void boundedListAndItsCopyRefuseASecondEntry() throws Exception {
		Organization org = new Organization();
		ChildList<Sequencing, ISequencingContainer> list = org.getSequencings();
		assertTrue(list.canAdd());
		list.add(new Sequencing());
		assertFalse(list.canAdd());
		assertFalse(list.deepCopy(new Organization()).canAdd());
		assertTrue(org.getItems().canAdd());
	}
}
