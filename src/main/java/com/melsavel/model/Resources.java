package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Resources extends AbstractManifestElement<Manifest> implements
		BaseProvider {
	private String base;

	private ChildList<Resource, Resources> resources;

	public Resources() {
		resources = new ChildList<Resource, Resources>(this);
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
	 * against the resolved base of the manifest.
	 * 
	 * @return the resolved base
	 */
	public String getResolvedBase() {
		// A null or blank base yields the manifest's resolved base unchanged.
		return UriResolver.resolve(getParent().getResolvedBase(), base);
	}

	public LocationType getBaseLocation() {
		return LocationType.classify(getResolvedBase());
	}

	@ItemType(itemClass = Resource.class)
	public ChildList<Resource, Resources> getResources() {
		return resources;
	}

	@Override
	public Manifest getParentManifest() {
		return this.parent;
	}

	/**
	 * Removes the resource and clears the references to it, that is, if an
	 * item or dependency is referencing that resource, its target resource is
	 * set to null.
	 * <p>
	 * If the resource is successfully removed, this method will return the list
	 * of all the links affected (i.e. items and dependencies affected),
	 * otherwise it will return an empty list. The links are returned after
	 * clearing them.
	 * 
	 * @param resource
	 *            the resource to remove
	 * @return the list of links to resources affected. Never null. It will be
	 *         empty if the resource was not removed
	 */
	public List<ResourceReference> removeResourceAndUnboundReferences(
			Resource resource)
	{
		List<ResourceReference> linksAffected = new ArrayList<ResourceReference>();
		// References are looked up and cleared only when the resource was actually in this list.
		// Otherwise the empty list is returned and nothing is touched.
		if (resources.remove(resource))
		{
			ReferenceSolver solver = getRootManifest().getReferenceSolver();
			List<Dependency> dependencies = solver.getDependenciesOf(resource);
			// The returned list holds the same dependency and item objects that are cleared just
			// below, so callers see them already unbound.
			linksAffected.addAll(dependencies);
			for (Dependency dependency : dependencies)
				dependency.setTargetResource(null);
			List<Item> items = solver.getItemsReferencing(resource);
			linksAffected.addAll(items);
			for (Item item : items)
				item.setTargetResource(null);
			return linksAffected;
		}
		else
			return linksAffected;
	}

	/**
	 * Gets the resource of a given id. If the identifier is not found it will
	 * return <code>null</code>
	 */
	public Resource findResourceById(String identifier) {
		for (Resource resc : resources) {
			// The first resource with a matching id wins if ids repeat.
			if (resc.getId() != null && resc.getId().equals(identifier))
				return resc;
		}
		return null;
	}

	/**
	 * Gets the resource with the given smart resource associated. If a resource
	 * does not have any smart resource or none is found for the given reference
	 * it will return <code>null</code>.
	 * 
	 * @param smartRes
	 *            the resource identifier to search
	 * @return the resource or null if not found
	 */
	public Resource findResourceBySmartResource(String smartRes) {
		for (Resource resc : resources)
			if ((resc.getSmartResource() != null)
					&& (resc.getSmartResource().equals(smartRes)))
				return resc;
		return null;
	}

	@Override
	public Resources clone() throws CloneNotSupportedException {
		Resources ret = new Resources();
		ret.base = base;
		// Resources are deep copied with the clone as owner, and the parent is shared.
		ret.resources = resources.deepCopy(ret);
		ret.parent = this.parent;
		return ret;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof Resources) {
			Resources two = (Resources) obj;
			if (deepEquals(this.base, two.base)
					&& deepEquals(this.resources, two.resources))
				return true;
			else
				return false;
		}
		return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		resources.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		if (resources.isEmpty())
			return false;
		return true;
	}
}
