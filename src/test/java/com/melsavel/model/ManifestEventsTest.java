/*
 * Checks that a listener on the root manifest hears events from any depth, submanifests included.
 * It hears nothing from an item before that item joins the tree. An adapter subclass receives only
 * the callbacks it overrides. Recorder turns each event into a short string so that whole
 * sequences can be compared, and ChildListTest and CloneCompareTest reuse it.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import com.melsavel.model.events.ManifestEvent;
import com.melsavel.model.events.ManifestListener;
import com.melsavel.model.events.ManifestListenerAdapter;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ManifestEventsTest {

	/**
	 * Records each event as a short line: kind, then the property name or the child's id (or class).
	 */
	public static class Recorder implements ManifestListener {
		public final List<String> events = new ArrayList<String>();

		public void propertyChanged(PropertyChangeEvent event) {
			events.add("changed " + event.getPropertyName() + " " + event.getNewValue());
		}
		public void childAdded(ManifestEvent event) {
			events.add("added " + id(event));
		}
		public void childRemoved(ManifestEvent event) {
			events.add("removed " + id(event));
		}
		public void childChanged(ManifestEvent event) {
			events.add("moved " + id(event) + " to " + event.getIndex());
		}
		/**
		 * Identified children are named by id and others by simple class name, so children without
		 * an id still give a line.
		 */
		private static String id(ManifestEvent event) {
			Object child = event.getChild();
			if (child instanceof IIdentifiedObject)
				return ((IIdentifiedObject<?>) child).getId();
			return child.getClass().getSimpleName();
		}
	}

	@Test
	public void rootListenerHearsChangesFromAnyDepth() {
		Manifest m = manifest("root");
		Recorder recorder = new Recorder();
		m.addListener(recorder);

		Item detached = new Item();
		detached.setId("a");
		detached.setTitle("not attached yet");
		// The title set while detached produced no event.
		assertTrue(recorder.events.isEmpty());

		Organization org = organization(m, "org");
		org.getItems().add(detached);
		Item b = item(org, "b");
		detached.setTitle("A");
		// With a and b in the list, moving a down reports index 1.
		org.getItems().moveDown(detached);
		org.getItems().remove(b);

		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		Item deep = item(organization(sub, "subOrg"), "deep");
		// The submanifest's own organization and item still report to the root listener.
		deep.setTitle("deep");

		assertEquals(Arrays.asList(
				"added org", "added a", "added b", "changed title A", "moved a to 1", "removed b",
				"added sub", "added subOrg", "added deep", "changed title deep"), recorder.events);
	}

	@Test
	public void adapterSubclassGetsOnlyWhatItOverrides() {
		Manifest m = manifest("root");
		final List<Object> added = new ArrayList<Object>();
		m.addListener(new ManifestListenerAdapter() {
			@Override
			public void childAdded(ManifestEvent event) {
				added.add(event.getChild());
			}
		});
		Organization org = organization(m, "org");
		org.setTitle("ignored");
		Item item = item(org, "i");
		org.getItems().remove(item);

		// The title change and the removal went to the adapter's empty methods, so only the two
		// additions appear.
		assertEquals(Arrays.asList(org, item), added);
	}
}
