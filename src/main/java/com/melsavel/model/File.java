/*
 * Models a file entry under a Resource: an href plus an optional Metadata child. The resolved href
 * joins the parent resource's resolved base with href through UriResolver. The location and
 * manifest-relative helpers build on that resolved form, so they need a parent, and the
 * manifest-relative ones also need a root manifest. Setters fire property changes through the
 * root, and metadata is reparented to this file whenever it is set or cloned.
 */
package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.metadata.IMetadataContainer;

import java.util.ArrayList;
import java.util.List;

public class File extends AbstractManifestElement<Resource>
		implements IMetadataContainer<Resource>, Cloneable {
	
	private String href;
	private Metadata metadata;

	public String getHref() { return href; }

	public void setHref(String href) {
		Object oldValue = this.href;
		this.href = href;
		firePropertyChange(this, "href", oldValue, this.href);
	}
	
	public String getResolvedHref() {
		// With assertions disabled, a null parent ends in a NullPointerException at the next line.
		assert getParent() != null : "Make sure parent is not null before calling this method";
		return UriResolver.resolve(getParent().getResolvedBase(), href);
	}

	public LocationType getHrefLocation() {
		return LocationType.classify(getResolvedHref());
	}

	public boolean isRelativeToManifest() {
		// A plain string prefix test against the root's resolved directory. It needs an attached
		// root, because getRootManifest gives null when detached.
		return getResolvedHref().startsWith(getRootManifest().getResolvedDirectory());
	}
	
	public String getHrefRelativeToManifest() {
		// Only meaningful when isRelativeToManifest is true. It cuts off as many characters as the
		// resolved directory has: with "/course/" and a resolved href of "/course/a/b.html" the
		// result is "a/b.html".
		return getResolvedHref().substring(getRootManifest().getResolvedDirectory().length());
	}
	
	/**
	 * @return the extension of the file without the starting dot or null 
	 * 		if an extension could not be detected
	 */
	public String getExtension() {
		int index;
		// Searches the whole href, not just the last path segment, so "dir.v2/readme" yields
		// "v2/readme". A null href throws here.
		if ((index = href.lastIndexOf(".")) == -1)
			return null;
		else
			return href.substring(index + 1);
	}
	
	
	@ItemType public Metadata getMetadata() { return metadata; }

	public void setMetadata(Metadata metadata) {
		Object oldValue = this.metadata;
		this.metadata = metadata;
		// A null argument clears the child without reparenting anything.
		if (this.metadata != null)
			this.metadata.setParent(this);
		firePropertyChange(this, "metadata", oldValue, this.metadata);		
	}

	@Override
	public File clone() throws CloneNotSupportedException {
		File f;
		f = new File();
		f.href = this.href;
		if (this.metadata != null) {
			// Metadata is deep-cloned and reparented, so the copy does not share its child with
			// the original. The parent reference itself is shared.
			f.metadata = this.metadata.clone();
			f.metadata.setParent(f);
		}
		f.parent = this.parent;
		return f;
	}

	@Override
	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof File) {
			File o;
			o = (File)obj;
			if (deepEquals(href, o.href) && deepEquals(metadata, o.metadata))
				return true;
		}
		
		return false;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		// Built by hand instead of through the reflective lookup. Metadata is the only possible
		// child, so the list holds at most one entry.
		List<IManifestElement> elems = new ArrayList<IManifestElement>(1);
		if (metadata != null)
			elems.add(metadata);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		if (metadata != null)
			return true;
		return false;
	}
	
}
