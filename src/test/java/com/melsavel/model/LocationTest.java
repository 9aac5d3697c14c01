/*
 * Checks how locations resolve from the manifest directory through each base, down to resource
 * hrefs, files and metadata. Also checks how a path is made relative and how a location string is
 * classified.
 */
package com.melsavel.model;

import static com.melsavel.model.Trees.*;
import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocationTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void resolvesBasesHrefsAndFilesFromTheManifestDirectory() {
		// Forward slashes keep the expected strings, built by concatenation, in the same form as
		// the resolved ones.
		String dir = UriResolver.toForwardSlashes(folder.getRoot().getPath());
		Manifest m = manifest("root");
		m.setDirectory(dir);
		m.setBase("content/");
		assertEquals(dir + "/", m.getResolvedDirectory());
		assertEquals(dir + "/content/", m.getResolvedBase());

		Manifest sub = manifest("sub");
		m.getSubmanifests().add(sub);
		sub.setBase("sub/");
		// A submanifest's base is appended to its parent's resolved base, not to the directory.
		assertEquals(dir + "/content/sub/", sub.getResolvedBase());

		m.getResources().setBase("res/");
		Resource r = resource(m, "r");
		assertNull(r.getHrefLocation());
		// With no href, the location is null while the resolved href is an empty string.
		assertEquals("", r.getResolvedHref());
		r.setBase("a/");
		r.setHref("../shared/page.html");
		assertEquals(dir + "/content/res/", m.getResources().getResolvedBase());
		assertEquals(dir + "/content/res/a/", r.getResolvedBase());
		// content/res/a/../shared/page.html collapses to content/res/shared/page.html.
		assertEquals(dir + "/content/res/shared/page.html", r.getResolvedHref());

		File file = new File();
		r.getFiles().add(file);
		file.setHref("img/photo.tar.png");
		assertTrue(file.isRelativeToManifest());
		// The path relative to the manifest is the chain of bases plus the href, without the
		// directory.
		assertEquals("content/res/a/img/photo.tar.png", file.getHrefRelativeToManifest());
		// Only the text after the last dot counts, and a name with no dot has no extension.
		assertEquals("png", file.getExtension());
		file.setHref("README");
		assertNull(file.getExtension());

		Item item = item(organization(m, "org"), "item");
		Metadata metadata = new Metadata();
		item.setMetadata(metadata);
		assertEquals("", metadata.getResolvedLocation());
		metadata.setLocation("md/meta.xml");
		// Item metadata resolves against the manifest's resolved base, content/, and not against
		// the resources base.
		assertEquals(dir + "/content/md/meta.xml", metadata.getResolvedLocation());
		assertEquals("content/md/meta.xml", metadata.getLocationRelativeToManifest());
	}

	@Test
	public void relativizeClimbsOutOfTheResourceBase() {
		// Backslashes are read as separators. A path outside the base climbs with ../, and a path
		// on another drive comes back absolute.
		assertEquals("../img/a.png", UriResolver.relativize("C:\\course\\img\\a.png", "C:/course/res/", "C:/course/"));
		assertEquals("img/a.png", UriResolver.relativize("C:/course/res/img/a.png", "C:/course/res/", "C:/course/"));
		assertEquals("D:/other/a.png", UriResolver.relativize("D:/other/a.png", "C:/course/res/", "C:/course/"));
	}

	@Test
	public void classifiesLocations() {
		assertEquals(LocationType.FILESYSTEM, LocationType.classify(folder.getRoot().getPath()));
		assertEquals(LocationType.INTERNET, LocationType.classify("http://example.org/course/"));
		assertEquals(LocationType.NOT_FOUND, LocationType.classify(folder.getRoot().getPath() + "/missing"));
	}
}
