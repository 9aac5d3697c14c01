/*
 * An entry in an organization's item tree. It holds scalar attributes, a target (a Resource or a
 * Manifest) or nested items, optional metadata and presentation, and a list of sequencings. Each
 * setter saves the old value, stores the new one, then fires a named property change through the
 * root manifest. Setters that take a child element reparent it to this item first. Cloning
 * deep-copies the nested items, sequencings, presentation and metadata but shares the target and
 * the parent. getParentOrganization climbs through the enclosing items to find the owning
 * organization.
 */
package com.melsavel.model;

import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.metadata.IMetadataContainer;
import com.melsavel.model.nav.Presentation;
import com.melsavel.model.sequencing.ISequencingContainer;
import com.melsavel.model.sequencing.Sequencing;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@ContainerOf(containerInterface = ItemContainer.class)
public class Item extends ItemContainer<ItemContainer>
		implements IIdentifiedObject<ItemContainer>, ISequencingContainer<ItemContainer>,
			ResourceReference, IMetadataContainer<ItemContainer>, Cloneable {
	
	public static final boolean DEFAULT_VISIBLE = true;

	private String id;
	private String title;
	private String parameters;
	private boolean visible = DEFAULT_VISIBLE;
	private ExitAction timeLimitAction;
	private String dataFromLMS;
	private BigDecimal completionThreshold;
	private IItemTarget target;
	private Metadata metadata;
	private ChildList<Sequencing, ISequencingContainer> sequencings;

	private Presentation presentation;
	
	public Item() {
		super();
		// The constructor always creates this list, so getChildren and hasChildren use it without
		// null checks.
		sequencings = new ChildList<Sequencing, ISequencingContainer>(this, 1);
	}

	@Override
	public void setId(String id) {
		Object oldValue = this.id;
		this.id = id;
		firePropertyChange(this, "id", oldValue, this.id);
	}

	@Override
	public String getId() { return id; }

	public void setTitle(String title) {
		Object oldValue = this.title;
		this.title = title;
		firePropertyChange(this, "title", oldValue, this.title);
	}

	public String getTitle() { return title; }

	public void setParameters(String parameters) {
		Object oldValue = this.parameters;
		this.parameters = parameters;
		firePropertyChange(this, "parameters", oldValue, this.parameters);
	}

	public String getParameters() { return parameters; }

	public void setVisible(boolean visible) {
		// The booleans are boxed so the event can carry them as objects.
		Object oldValue = this.visible;
		this.visible = visible;
		firePropertyChange(this, "visible", oldValue, this.visible);
	}

	public boolean isVisible() { return visible; }

	public void setTimeLimitAction(ExitAction timeLimitAction) {
		Object oldValue = this.timeLimitAction;
		this.timeLimitAction = timeLimitAction;
		firePropertyChange(this, "timeLimitAction", oldValue, this.timeLimitAction);
	}

	public ExitAction getTimeLimitAction() { return timeLimitAction; }

	public void setDataFromLMS(String dataFromLMS) {
		Object oldValue = this.dataFromLMS;
		this.dataFromLMS = dataFromLMS;
		firePropertyChange(this, "dataFromLMS", oldValue, this.dataFromLMS);
	}

	public String getDataFromLMS() { return dataFromLMS; }

	public void setCompletionThreshold(BigDecimal completionThreshold)
			throws IllegalArgumentException {
		double value;
		// Only values from 0 to 1 inclusive are accepted. For example, 0.85 is stored, while 1.2
		// throws IllegalArgumentException and the old value stays. A null argument throws
		// NullPointerException at the conversion.
		value = completionThreshold.doubleValue();
		if (! (0 <= value && value <= 1))
			throw new IllegalArgumentException(completionThreshold + " is not a valid value for completionThreshold");
		Object oldValue = this.completionThreshold;
		this.completionThreshold = completionThreshold;
		firePropertyChange(this, "completionThreshold", oldValue, this.completionThreshold);
	}

	public BigDecimal getCompletionThreshold() { return completionThreshold; }

	@SuppressWarnings("unused")
	public void setTargetResource(Resource resource) { setTarget(resource); }

	@SuppressWarnings("unused")
	public Resource getTargetResource() {
		// Returns null both when no target is set and when the target is a Manifest.
		if (target instanceof Resource) {
			return (Resource)target;
		} else {
			return null;
		}
	}
	
	@SuppressWarnings("unused")
	public void setTargetManifest(Manifest manifest) { setTarget(manifest); }

	@SuppressWarnings("unused")
	public Manifest getTargetManifest() {
		if (target instanceof Manifest) {
			return (Manifest)target;
		} else {
			return null;
		}
	}
	
	public void setTarget(IItemTarget target) {
		// An item is meant to have either a target or nested items. The check only runs when
		// assertions are enabled, and it applies even to setTarget(null).
		assert items.isEmpty() : "The Item has children: no target can be set";
		Object oldValue = this.target;
		this.target = target;
		firePropertyChange(this, "target", oldValue, this.target);
	}

	public IItemTarget getTarget() { return target; }

	public void setMetadata(Metadata metadata) {
		Object oldValue = this.metadata;
		this.metadata = metadata;
		if (this.metadata != null)
			this.metadata.setParent(this);
		firePropertyChange(this, "metadata", oldValue, this.metadata);
	}
	
	@ItemType public Metadata getMetadata() { return metadata; }
	
	public void setPresentation(Presentation pres) {
		Object oldValue = this.presentation;
		this.presentation = pres;
		if (this.presentation != null)
			this.presentation.setParent(this);
		firePropertyChange(this, "presentation", oldValue, this.presentation);		
	}

	@ItemType public Presentation getPresentation() { return presentation; }
	
	public Organization getParentOrganization() {
		IManifestElement p = parent;
		// Walks up through nested items and casts the first ancestor that is not an Item. A
		// detached top item yields null, and any ancestor that is not an Organization throws
		// ClassCastException.
		while (p instanceof Item) {
			p = ((Item)p).getParent();
		}
		
		return (Organization)p;
	}
	
	/**
	 * Leaf status depends only on having no nested items, whatever the target is.
	 */
	public boolean isLeaf() { return items.isEmpty(); }

	@ItemType(itemClass = Sequencing.class)
	public ChildList<Sequencing, ISequencingContainer> getSequencings() { return sequencings; }
	
	@Override
	public Item clone() throws CloneNotSupportedException {
		Item item;
		item = new Item();
		item.id = this.id;
		item.title = this.title;
		item.parameters = this.parameters;
		item.visible = this.visible;
		item.timeLimitAction = this.timeLimitAction;
		item.dataFromLMS = this.dataFromLMS;
		item.completionThreshold = this.completionThreshold;
		item.target = this.target;
		// Nested items and sequencings are copied with the clone as their new owner. The target is
		// shared, so the clone still points at the same resource or manifest.
		item.items = this.items.deepCopy(item);
		item.sequencings = this.sequencings.deepCopy(item);
		if (this.presentation != null) {
			item.presentation = this.presentation.clone();
			item.presentation.setParent(item);
		}
		if (this.metadata != null) {
			item.metadata = this.metadata.clone();
			item.metadata.setParent(item);
		}
		
		// The clone keeps the original's parent reference, and nothing in this method changes that
		// parent's children.
		item.parent = this.parent;
		return item;
	}

	@Override
	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		
		if (obj instanceof Item) {
			Item o;
			o = (Item)obj;
			// Every field takes part in the comparison. The child lists compare through
			// sameChildren, and the target compares through its own deepEquals.
			if (deepEquals(id, o.id) &&
					deepEquals(title, o.title) &&
					deepEquals(parameters, o.parameters) &&
					visible == o.visible &&
					deepEquals(timeLimitAction, o.timeLimitAction) &&
					deepEquals(dataFromLMS, o.dataFromLMS) &&
					deepEquals(completionThreshold, o.completionThreshold) &&
					deepEquals(target, o.target) &&
					deepEquals(items, o.items) &&
					deepEquals(sequencings, o.sequencings) &&
					deepEquals(presentation, o.presentation) &&
					deepEquals(metadata, o.metadata))
				return true;
		}
		
		return false;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		// The order is fixed: metadata, presentation, sequencings, then nested items. The target
		// is a reference, not a child, so it is never listed.
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if (metadata != null) elems.add(metadata);
		if (presentation != null) elems.add(presentation);
		sequencings.addAllTo(elems);
		items.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		// Uses the same condition under which getChildren would be non-empty, without building the
		// list.
		if (metadata != null || presentation != null || ! sequencings.isEmpty() || ! items.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
}
