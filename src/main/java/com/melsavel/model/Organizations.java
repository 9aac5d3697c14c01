package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class Organizations extends AbstractManifestElement<Manifest> {
	private Organization defaultOrganization;

	private ChildList<Organization, Organizations> organizations;

	public Organizations() {
		organizations = new ChildList<Organization, Organizations>(this, -1, 2);
	}

	/**
	 * Sets the default organization.
	 * 
	 * @param defaultOrganization
	 *             an organization held by this container
	 * @throws IllegalArgumentException
	 *             if the organization is not held by this container
	 */
	public void setDefaultOrganization(Organization defaultOrganization)
			throws IllegalArgumentException
	{
		// Only an organization already in the list can become the default. Otherwise the field is
		// left unchanged and an exception is thrown.
		if (organizations.contains(defaultOrganization))
		{
			Organization oldValue = this.defaultOrganization;
			this.defaultOrganization = defaultOrganization;
			firePropertyChange(this, "defaultOrganization", oldValue,
					this.defaultOrganization);
		} else
		{
			throw new IllegalArgumentException(
					"The Organization must belong to the manifest");
		}
	}

	/**
	 * Returns the default organization chosen for the manifest
	 * 
	 * @return the default organization, the first if any or null if empty
	 *         container
	 */
	public Organization getDefaultOrganization()
	{
		// If the stored default is unset or no longer in the list, the first organization is used
		// instead. An empty list always gives null.
		if (organizations.size() == 0)
			return null;
		else if (defaultOrganization == null)
		{
			if (organizations.size() > 0)
				return organizations.get(0);
		}
		else if (organizations.contains(defaultOrganization))
			return defaultOrganization;
		else
		{
			if (organizations.size() > 0)
				return organizations.get(0);
		}
		return defaultOrganization;
	}

	@ItemType(itemClass = Organization.class)
	public ChildList<Organization, Organizations> getOrganizations()
	{
		return organizations;
	}

	@Override
	public Manifest getParentManifest() {
		return this.parent;
	}

	/**
	 * Gets the organization of a given id. If the identifier is not found it
	 * will return <code>null</code>
	 */
	public Organization findOrganization(String identifier) {
		for (Organization cont : organizations) {
			// The first organization with a matching id wins if ids repeat.
			if (cont.getId() != null && cont.getId().equals(identifier))
				return cont;
		}
		return null;
	}

	@Override
	public Organizations clone() throws CloneNotSupportedException {
		Organizations ret = new Organizations();
		// The default is mapped by position onto the copied list, so the clone's default is its
		// own copy and not the original object.
		ret.organizations = organizations.deepCopy(ret);
		if (this.defaultOrganization != null && organizations.contains(this.defaultOrganization))
			ret.defaultOrganization = ret.organizations
					.get(organizations.indexOf(this.defaultOrganization));

		ret.parent = this.parent;
		return ret;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof Organizations) {
			Organizations two = (Organizations) obj;
			// Compares the effective defaults, including the fallback to the first organization,
			// not the raw fields.
			if (deepEquals(this.getDefaultOrganization(),
					two.getDefaultOrganization())
					&& deepEquals(this.organizations, two.organizations))
				return true;
			else
				return false;
		}
		return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren()
	{
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		organizations.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren()
	{
		if (organizations.isEmpty())
			return false;
		return true;
	}
}
