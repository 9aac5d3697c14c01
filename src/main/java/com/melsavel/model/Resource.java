package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.metadata.IMetadataContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class to store the information about a resource: its files, its
 * dependencies to other resources and its metadata.
 * <p>
 * 
 */
public class Resource extends AbstractManifestElement<Resources> implements
		IIdentifiedObject<Resources>, IMetadataContainer<Resources>,
		Cloneable, BaseProvider, IItemTarget<Resources> {

	private String id;

	private String base;

	/**
	 * Resource type used until setType is called.
	 */
	private String type = "webcontent";

	private boolean sco;

	private String href;

	private ChildList<Dependency, Resource> dependencies;

	private ChildList<File, Resource> files;

	private Metadata metadata;

	private String smartResource;

	public Resource() {
		dependencies = new ChildList<Dependency, Resource>(this, -1, 1);
		files = new ChildList<File, Resource>(this, -1, 5);
	}

	public void setId(String id) {
		String oldValue = this.id;
		this.id = id;
		firePropertyChange(this, "id", oldValue, this.id);
	}

	public String getId() {
		return id;
	}

	public void setBase(String base) {
		String oldValue = this.base;
		this.base = base;
		firePropertyChange(this, "base", oldValue, this.base);
	}

	public String getBase() {
		return base;
	}

	/**
	 * Returns the resolved base, i.e. the <i>base</i> property resolved
	 * against the resolved base of the parent.
	 * 
	 * @return the resolved base
	 */
	public String getResolvedBase() {
		// A null or blank base yields the resolved base of the containing Resources unchanged, per
		// UriResolver.resolve.
		return UriResolver.resolve(getParent().getResolvedBase(), base);
	}

	public LocationType getBaseLocation() {
		return LocationType.classify(getResolvedBase());
	}

	/**
	 * Returns the location type of the resolved href.
	 * 
	 * @return the location type or null if the href is null or empty
	 */
	public LocationType getHrefLocation() {
		// Null, rather than a classification, when there is no href.
		return (href == null) || (href.trim().length() == 0) ? null
				: LocationType.classify(getResolvedHref());
	}

	public void setType(String type) {
		String oldValue = this.type;
		this.type = type;
		firePropertyChange(this, "type", oldValue, this.type);
	}

	public String getType() {
		return type;
	}

	public void setSco(boolean isSco) {
		Object oldValue = this.sco;
		this.sco = isSco;
		firePropertyChange(this, "sco", oldValue, this.sco);
	}

	public boolean isSco() {
		return sco;
	}

	/**
	 * Checks whether this resource has a dependency to the target resource.
	 * 
	 * @param resource
	 *            the target of the dependency
	 * @return <code>true</code> it there is a dependency
	 *         <code>false<code> otherwise, also when <code>resource</code> is <code>null</code>
	 */
	public boolean containsDependencyTo(Resource resource) {
		if (resource == null)
			return false;
		for (Dependency dep : this.getDependencies())
			if (dep.getTargetResource() == resource)
				return true;
		return false;
	}

	/**
	 * Checks whether the given href is in the list of files the resource, or
	 * not. Note that the path is not normalised by this method. The same
	 * physical file could be referenced as "test.xml" or "./test.xml". In order
	 * not for this method to fail, the caller must normalise the path.
	 */
	public boolean containsFile(String href) {
		if (href == null)
			return false;
		for (File file : files)
			if (href.equals(file.getHref()))
				return true;
		return false;
	}

	/**
	 * Get the primary file of this resource.
	 * 
	 * @return null is the href is null or href of the resource is not in the
	 *         list of files
	 */
	public File getHrefFile() {
		if (href == null)
			return null;
		for (File file : files)
			if ((file.getHref() != null) && (file.getHref().equals(href)))
				return file;
		return null;
	}

	public void setHref(String href) {
		String oldValue = this.href;
		this.href = href;
		firePropertyChange(this, "href", oldValue, this.href);
	}

	public String getHref() {
		return href;
	}

	/**
	 * Returns the resolved href, i.e. the <i>href</i> property resolved
	 * against the resolved base.
	 * 
	 * @return the resolved href or an empty string if no href is found or empty
	 */
	public String getResolvedHref() {
		if ((href == null) || (href.trim().length() == 0))
			return "";
		return UriResolver.resolve(getResolvedBase(), href);
	}

	public void setMetadata(Metadata metadata) {
		Metadata oldValue = this.metadata;
		this.metadata = metadata;
		if (this.metadata != null)
			this.metadata.setParent(this);
		firePropertyChange(this, "metadata", oldValue, this.metadata);
	}

	@ItemType
	public Metadata getMetadata() {
		return metadata;
	}

	@ItemType(itemClass = File.class)
	public ChildList<File, Resource> getFiles() {
		return files;
	}

	@ItemType(itemClass = Dependency.class)
	public ChildList<Dependency, Resource> getDependencies() {
		return dependencies;
	}

	/**
	 * Returns the given href if no file uses it yet, otherwise the href
	 * followed by "_" and a number higher than any such suffix in use.
	 */
	public String nextHref(String baseId) {
		// Example with baseId "page": no files gives "page"; a file "page" alone gives "page_1";
		// files "page" and "page_3" give "page_4".
		int number = maxHrefSuffix(baseId);
		if (number == 0)
			return baseId;
		else
			return baseId + "_" + number;
	}

	/**
	 * Sets the smart resource reference of this resource. This field is not
	 * notified as a property change.
	 */
	public void setSmartResource(String theResourceId) {
		smartResource = theResourceId;
	}

	public String getSmartResource() {
		return smartResource;
	}

	private int maxHrefSuffix(String baseId) {
		int ret = 0;
		for (File file : files) {
			if (file.getHref() != null)
				ret = updateMaxSuffix(file.getHref(), baseId, ret);
		}
		return ret;
	}

	private static int updateMaxSuffix(String otherId, String baseId, int max) {
		// The exact match only counts while nothing larger was found, since any suffix match
		// already yields at least 1. This keeps the result independent of file order.
		if (max == 0) {
			if (otherId.equals(baseId))
				return 1;
		}
		if (otherId.startsWith(baseId + "_")) {
			// Text after "_" that is not an integer, such as "page_x", is skipped. A negative
			// suffix never raises the maximum.
			String number = otherId.substring(baseId.length() + 1);
			try {
				int num = Integer.parseInt(number);
				max = (num + 1 > max) ? num + 1 : max;
			} catch (Exception ex) {
				// Not a number after the "_": ignored.
			}
		}
		return max;
	}

	@Override
	public Resource clone() throws CloneNotSupportedException {
		Resource ret = new Resource();

		ret.id = id;
		ret.base = base;
		ret.type = type;
		ret.sco = sco;
		// Dependencies and files are deep copied with the clone as their owner.
		ret.dependencies = dependencies.deepCopy(ret);
		ret.files = files.deepCopy(ret);
		ret.href = href;

		// Metadata.clone copies the parent, so the cloned metadata is re-parented to the clone.
		if (metadata != null) {
			ret.metadata = metadata.clone();
			ret.metadata.setParent(ret);
		}

		ret.smartResource = smartResource;
		ret.parent = parent;

		return ret;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof Resource) {
			Resource two = (Resource) obj;
			if (deepEquals(id, two.id) && deepEquals(base, two.base)
					&& deepEquals(type, two.type) && (sco == two.sco)
					&& deepEquals(dependencies, two.dependencies)
					&& deepEquals(files, two.files)
					&& deepEquals(href, two.href)
					&& deepEquals(metadata, two.metadata)
					&& deepEquals(smartResource, two.smartResource))
				return true;
			return false;
		}
		return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		// Order of children: metadata first, then files, then dependencies. hasChildren must stay
		// consistent with this.
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if (metadata != null)
			elems.add(metadata);
		files.addAllTo(elems);
		dependencies.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if ((metadata == null) && (dependencies.isEmpty())
				&& (files.isEmpty()))
			return false;
		return true;
	}
}
