/*
 * Builds a one-organization package with two items and one resource under a root manifest, then
 * prints where the resource's entry page resolves. A listener on the root prints each change it
 * hears. The organization and the first item join the tree before their ids and titles are set, so
 * those settings reach the listener as property changes. The second item takes an id that the
 * provider picks from the whole tree before that item joins. The resolved href joins the manifest
 * directory, the resource base and the href.
 */
import com.melsavel.model.File;
import com.melsavel.model.Item;
import com.melsavel.model.Manifest;
import com.melsavel.model.Organization;
import com.melsavel.model.Resource;
import com.melsavel.model.events.ManifestEvent;
import com.melsavel.model.events.ManifestListener;

import java.beans.PropertyChangeEvent;

/**
 * Builds a small content package in memory, prints each change event the root manifest reports,
 * then prints the resolved href of its resource.
 */
public class ManifestExample {

	public static void main(String[] args) {
		Manifest manifest = new Manifest();
		manifest.setId("course");
		manifest.setDirectory("/tmp/course");

		manifest.addListener(new ManifestListener() {
			public void propertyChanged(PropertyChangeEvent event) {
				System.out.println("changed " + event.getPropertyName() + ": " + event.getOldValue()
						+ " -> " + event.getNewValue());
			}
			public void childAdded(ManifestEvent event) {
				System.out.println("added " + event.getChild().getClass().getSimpleName());
			}
			public void childRemoved(ManifestEvent event) {
				System.out.println("removed " + event.getChild().getClass().getSimpleName());
			}
			// Moves within a child list arrive here with the child's new index.
			public void childChanged(ManifestEvent event) {
				System.out.println("moved " + event.getChild().getClass().getSimpleName()
						+ " to " + event.getIndex());
			}
		});

		Organization organization = new Organization();
		manifest.getOrganizations().getOrganizations().add(organization);
		organization.setId("org");
		organization.setTitle("Course");

		Item first = new Item();
		organization.getItems().add(first);
		first.setId("item");
		first.setTitle("Lesson 1");

		// The id provider proposes "item_1", since "item" is taken.
		Item second = new Item();
		second.setId(manifest.getIdProvider().generateId("item"));
		organization.getItems().add(second);
		second.setTitle("Lesson 2");

		Resource resource = new Resource();
		manifest.getResources().getResources().add(resource);
		resource.setId("res");
		resource.setBase("lesson1/");
		resource.setHref("index.html");
		File file = new File();
		resource.getFiles().add(file);
		file.setHref("index.html");
		first.setTargetResource(resource);

		System.out.println("resolved href: " + resource.getResolvedHref());
	}
}
