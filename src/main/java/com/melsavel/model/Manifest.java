/*
 * A manifest node that owns organizations, resources, a sequencing collection, optional manifest
 * metadata and nested submanifests. The root is the manifest with no parent. Only the root holds
 * listeners and a lazily created id provider and reference solver, and property and child events
 * raised below it are forwarded up and delivered to its listeners in registration order. Paths
 * come from directory: the resolved directory uses forward slashes plus a trailing slash, and the
 * resolved base chains through the parent manifests' bases. Cloning copies the structure but not
 * the listeners or services.
 */
package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.events.ManifestEvent;
import com.melsavel.model.events.ManifestListener;
import com.melsavel.model.metadata.IMetadataContainer;
import com.melsavel.model.sequencing.SequencingCollection;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Manifest extends AbstractManifestElement<Manifest>
		implements IIdentifiedObject<Manifest>, IMetadataContainer<Manifest>, BaseProvider, IItemTarget<Manifest> {
	
	/**
	 * getFilename joins this name to the directory.
	 */
	public static final String STANDARD_NAME = "imsmanifest.xml";
	
	private String id;
	private String version;
	private String base;
	private String directory;
	private Organizations organizations;
	private Resources resources;
	private SequencingCollection sequencingCollection;
	private ManifestMetadata manifestMetadata; // of the type Metadata, but with extra information
	private ChildList<Manifest, Manifest> submanifests;
	
	/**
	 * Only the root's list is used, because every event is forwarded to the root before delivery.
	 */
	private List<ManifestListener> listeners;
	
	private IIdProvider idProvider;
	private ReferenceSolver referenceSolver;
		
	/**
	 * The three required children are created and parented here, so a fresh manifest already
	 * returns three children.
	 */
	public Manifest() {
		super();
		listeners = new LinkedList<ManifestListener>();
		organizations = new Organizations();
		organizations.setParent(this);
		resources = new Resources();
		resources.setParent(this);
		sequencingCollection = new SequencingCollection();
		sequencingCollection.setParent(this);
		submanifests = new ChildList<Manifest, Manifest>(this);
		directory = "";
	}
	
	public void setId(String id) {
		Object oldValue = this.id;
		this.id = id;
		firePropertyChange(this, "id", oldValue, this.id);
	}

	public String getId() { return id; }
	
	public void setVersion(String version) {
		Object oldValue = this.version;
		this.version = version;
		firePropertyChange(this, "version", oldValue, this.version);
	}
	
	public String getVersion() { return version; }
	
	public void setDirectory(String directory) {
		Object oldValue = this.directory;
		this.directory = directory;
		firePropertyChange(this, "directory", oldValue, this.directory);
	}
	
	public String getDirectory() { return directory; }
	
	/**
	 * @return The resolved directory, always ending with a slash.
	 */
	public String getResolvedDirectory() {
		// Always appends one slash after the converted directory, without checking whether it
		// already ends with one.
		return new StringBuilder().append(UriResolver.toForwardSlashes(directory))
				.append('/').toString();
	}
	
	public String getFilename() {
		// Joins with the platform's file separator, so this is a file-system path, unlike the
		// slash-based resolved directory.
		return new StringBuilder().append(directory).append(java.io.File.separator)
				.append(STANDARD_NAME).toString();
	}
	
	public void setBase(String base) {
		Object oldValue = this.base;
		this.base = base;
		firePropertyChange(this, "base", oldValue, this.base);
	}
	
	public String getBase() { return base; }
	
	@Override
	public String getResolvedBase() {
		// The root resolves base against its own resolved directory. A submanifest resolves
		// against its parent's resolved base, which recurses up to the root.
		if (parent == null) {
			return UriResolver.resolve(getResolvedDirectory(), base);
		} else {
			return UriResolver.resolve(parent.getResolvedBase(), base);
		}
	}
	
	public LocationType getBaseLocation() {
		return LocationType.classify(getResolvedBase());
	}
	
	public void setResources(Resources resources) {
		Object oldValue = this.resources;
		this.resources = resources;
		if (this.resources != null)
			this.resources.setParent(this);
		firePropertyChange(this, "resources", oldValue, this.resources);
	}
	
	@ItemType public Resources getResources() { return resources; }
	
	public void setOrganizations(Organizations organizations) {
		Object oldValue = this.organizations;
		this.organizations = organizations;
		if (this.organizations != null)
			this.organizations.setParent(this);
		firePropertyChange(this, "organizations", oldValue, this.organizations);
	}
	
	@ItemType public Organizations getOrganizations() { return organizations; }
	
	public void setSequencingCollection(SequencingCollection sequencingCollection) {
		Object oldValue = this.sequencingCollection;
		this.sequencingCollection = sequencingCollection;
		if (this.sequencingCollection != null)
			this.sequencingCollection.setParent(this);
		firePropertyChange(this, "sequencingCollection", oldValue, this.sequencingCollection);
	}
	
	@ItemType public SequencingCollection getSequencingCollection() { return sequencingCollection; }
	
	@ItemType(itemClass = Manifest.class)
	public ChildList<Manifest, Manifest> getSubmanifests() { return submanifests; }
	
	public Map<Item, IItemTarget> removeSubmanifestAndUnboundReferences(Manifest manifest) {
		Map<Item, IItemTarget> map;
		// Acts only if the manifest was really in this list. The root's reference solver finds the
		// affected items, and each one is cleared through setTarget, which fires a "target" event.
		// The returned map still holds each item's former target. A manifest that is not listed
		// gives a new empty map.
		if (submanifests.remove(manifest)) {
			map = getRootManifest().getReferenceSolver().getItemTargets(manifest);
			for (Item item : map.keySet()) {
				item.setTarget(null);
			}
			return map;
		}
		return new HashMap<Item, IItemTarget>();
	}
	
	public void setManifestMetadata(ManifestMetadata manifestMetadata) {
		Object oldValue = this.manifestMetadata;
		this.manifestMetadata = manifestMetadata;
		if (this.manifestMetadata != null)
			this.manifestMetadata.setParent(this);
		firePropertyChange(this, "manifestMetadata", oldValue, this.manifestMetadata);		
	}

	@ItemType public ManifestMetadata getManifestMetadata() { return manifestMetadata; }
	
	@Override
	public Metadata getMetadata() { return manifestMetadata; }
	
	@Override
	public void setMetadata(Metadata metadata) {
		// Any Metadata that is not a ManifestMetadata throws ClassCastException, while null passes
		// and clears the metadata.
		setManifestMetadata((ManifestMetadata)metadata);
	}

	public IIdProvider getIdProvider() {
		// Created on first request and reused afterwards. The root-only rule is checked only when
		// assertions are enabled.
		assert parent == null : "Can only add request an IIdProvider to the root manifest";
		if (idProvider == null) {
			idProvider = new ManifestIdGenerator(this);
		}
		return idProvider;
	}

	public ReferenceSolver getReferenceSolver() {
		assert parent == null : "Can only add request an IReferenceSolver to the root manifest";
		if (referenceSolver == null) {
			// Lazily created once, like the id provider, and root-only under the same assertion.
			referenceSolver = new ItemReferenceFinderImpl();
		}
		return referenceSolver;
	}
	
	@Override
	public Manifest getRootManifest() {
		if (parent == null)
			return this;
		else
			return parent.getRootManifest();
	}
	
	@Override
	public Manifest getParentManifest() {
		// A manifest's parent manifest is its direct parent, and it is null for the root.
		return parent;
	}
	
	public void addListener(ManifestListener listener) {
		// A listener added to a submanifest would never be called, because events are delivered
		// from the root's list. The assertion rejects this when enabled.
		assert parent == null : "Can only add listeners to the root manifest";
		listeners.add(listener);
	}
	
	public void removeListener(ManifestListener listener) {
		assert parent == null : "Can only add listeners to the root manifest";
		listeners.remove(listener);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void firePropertyChange(IManifestElement source, String propertyName, Object oldValue, Object newValue) {
		// Delivery is synchronous, in registration order, on the caller's thread.
		if (parent == null) {
			PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, oldValue, newValue);
			for (ManifestListener listener : listeners)
				listener.propertyChanged(event);
		} else {
			getRootManifest().firePropertyChange(source, propertyName, oldValue, newValue);
		}
	}

	/**
	 * The type parameter's argument named parent shadows the field, so this.parent is the one that
	 * decides whether this is the root.
	 */
	protected <T extends IManifestElement> void fireChildAdded(T parent, IManifestElement<T> child) {
		if (this.parent == null) {
			ManifestEvent<T> event = new ManifestEvent<T>(parent, child);
			for (ManifestListener listener : listeners)
				listener.childAdded(event);
		} else {
			getRootManifest().fireChildAdded(parent, child);
		}
	}

	protected <T extends IManifestElement> void fireChildRemoved(T parent, IManifestElement<T> child) {
		if (this.parent == null) {
			ManifestEvent<T> event = new ManifestEvent<T>(parent, child);
			for (ManifestListener listener : listeners)
				listener.childRemoved(event);
		} else {
			getRootManifest().fireChildRemoved(parent, child);
		}
	}

	/**
	 * Moves are reported through childChanged and carry the index.
	 */
	protected <T extends IManifestElement> void fireChildMoved(T parent, IManifestElement<T> child, int index) {
		if (this.parent == null) {
			ManifestEvent<T> event = new ManifestEvent<T>(parent, child, index);
			for (ManifestListener listener : listeners)
				listener.childChanged(event);
		} else {
			getRootManifest().fireChildMoved(parent, child, index);
		}
	}
	
	@Override
	public Manifest clone() throws CloneNotSupportedException {
		Manifest m;
		m = new Manifest();
		m.id = this.id;
		m.version = this.version;
		m.base = this.base;
		m.directory = this.directory;
		m.organizations = this.organizations.clone();
		m.organizations.setParent(m);
		m.resources = this.resources.clone();
		m.resources.setParent(m);
		m.sequencingCollection = this.sequencingCollection.clone();
		m.sequencingCollection.setParent(m);
		// The clone's parent is never set, so it acts as its own root, with an empty listener list
		// and its own services created on demand.
		m.submanifests = this.submanifests.deepCopy(m);
		if (this.manifestMetadata != null) {
			m.manifestMetadata = this.manifestMetadata.clone();
			m.manifestMetadata.setParent(m);
		}
		// Listeners are not cloned
		return m;
	}

	@Override
	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		
		if (obj instanceof Manifest) {
			Manifest m = (Manifest)obj;
			if (deepEquals(id, m.id) &&
					deepEquals(version, m.version) &&
					deepEquals(base, m.base) &&
					deepEquals(directory, m.directory) &&
					deepEquals(organizations, m.organizations) &&
					deepEquals(resources, m.resources) &&
					deepEquals(sequencingCollection, m.sequencingCollection) &&
					deepEquals(manifestMetadata, m.manifestMetadata) &&
					deepEquals(submanifests, m.submanifests))
				return true;
		}

		return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems;
		elems = new ArrayList<IManifestElement>();
		// The three required children are always listed first, in this order.
		elems.add(organizations);
		elems.add(resources);
		elems.add(sequencingCollection);
		if (manifestMetadata != null)
			elems.add(manifestMetadata);
		submanifests.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		// Every manifest has the following compulsory children: organizations, resources and sequencings
		return true;
	}
}
