/*
 * Holds one organization of a manifest: its identifier, title, structure, objectives flag, an
 * optional metadata element, a list of sequencings and the item tree it inherits from
 * ItemContainer. Each setter stores the new value and then fires a property change carrying the
 * old and new values. Metadata set here is re-parented to this organization. clone builds a copy
 * whose children belong to the copy, and deepEquals compares every field, including the child
 * lists. getChildren and hasChildren expose metadata, sequencings and items as the element's
 * children.
 */
package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.metadata.IMetadataContainer;
import com.melsavel.model.sequencing.ISequencingContainer;
import com.melsavel.model.sequencing.Sequencing;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class to store the information about an organization. An organization is a set of items
 * organized in a tree structure.
 * <p> 
 * 
 */
public class Organization extends ItemContainer<Organizations> implements IIdentifiedObject<Organizations>, ISequencingContainer<Organizations>, IMetadataContainer<Organizations>
{
  /**
   * Initial structure of every new organization, until setStructure or clone replaces it.
   */
  public static final String DEFAULT_STRUCTURE = "hierarchical";

  /**
   * Initial value of objectivesGlobalToSystem for a new organization.
   */
  public static final boolean DEFAULT_OBJECTIVES_GLOBAL_TO_SYSTEM = true;

  private String id;

  private String title;

  private String structure = DEFAULT_STRUCTURE;

  private boolean objectivesGlobalToSystem = DEFAULT_OBJECTIVES_GLOBAL_TO_SYSTEM;

  private ChildList<Sequencing, ISequencingContainer> sequencings;

  private Metadata metadata;

  public Organization()
  {
    // Created here so getSequencings, getChildren and hasChildren can use the list without a null
    // check; clone replaces it with a deep copy.
    sequencings = new ChildList<Sequencing, ISequencingContainer>(this, 1);
  }

  public void setId(String id)
  {
    String oldValue = this.id;
    this.id = id;
    firePropertyChange(this, "id", oldValue, this.id);
  }

  public String getId()
  {
    return id;
  }

  public void setTitle(String title)
  {
    String oldValue = this.title;
    this.title = title;
    firePropertyChange(this, "title", oldValue, this.title);
  }

  public String getTitle()
  {
    return title;
  }

  public void setStructure(String structure)
  {
    String oldValue = this.structure;
    this.structure = structure;
    firePropertyChange(this, "structure", oldValue, this.structure);
  }

  public String getStructure()
  {
    return structure;
  }

  public void setObjectivesGlobalToSystem(boolean objectivesGlobalToSystem)
  {
    // The previous value is kept as a boxed Object before the field changes, so the event reports
    // what the flag was.
    Object oldValue = this.objectivesGlobalToSystem;
    this.objectivesGlobalToSystem = objectivesGlobalToSystem;
    firePropertyChange(this, "objectivesGlobalToSystem", oldValue, this.objectivesGlobalToSystem);
  }

  public boolean isObjectivesGlobalToSystem()
  {
    return objectivesGlobalToSystem;
  }

  public void setMetadata(Metadata metadata)
  {
    Metadata oldValue = this.metadata;
    this.metadata = metadata;
    // Re-parenting keeps the metadata's parent pointing here, which Metadata.getResolvedBase
    // relies on to reach the manifest base through this ItemContainer.
    if (this.metadata != null)
      this.metadata.setParent(this);
    firePropertyChange(this, "metadata", oldValue, this.metadata);
  }

  @ItemType
  public Metadata getMetadata()
  {
    return metadata;
  }

  @ItemType(itemClass = Sequencing.class)
  public ChildList<Sequencing, ISequencingContainer> getSequencings()
  {
    return sequencings;
  }

  @Override
  public Organization clone() throws CloneNotSupportedException
  {
    Organization ret = new Organization();
    ret.id = id;
    ret.title = title;
    ret.structure = structure;
    ret.objectivesGlobalToSystem = objectivesGlobalToSystem;

    // Sequencings and items are deep copied with the clone as their owner.
    ret.sequencings = sequencings.deepCopy(ret);
    ret.items = items.deepCopy(ret);

    // Metadata.clone copies the parent, so the cloned metadata is re-parented to the clone.
    if (metadata != null)
    {
      ret.metadata = metadata.clone();
      ret.metadata.setParent(ret);
    }

    // The parent is shared, not copied, so the clone points at the same Organizations container as
    // the original.
    ret.parent = parent;
    return ret;
  }

  public boolean deepEquals(Object obj)
  {
    if (obj == null)
      return false;
    if (obj instanceof Organization)
    {
      Organization two = (Organization) obj;
      // Parents are not part of the comparison, only these seven fields.
      if (deepEquals(this.id, two.id) && deepEquals(this.title, two.title) && deepEquals(this.structure, two.structure)
          && this.objectivesGlobalToSystem == two.objectivesGlobalToSystem && deepEquals(this.sequencings, two.sequencings)
          && deepEquals(this.items, two.items) && deepEquals(this.metadata, two.metadata))
        return true;
      return false;
    }
    return false;
  }

  @Override
  public List<? extends IManifestElement> getChildren()
  {
    // A new list is built on each call, with metadata first, then sequencings, then items.
    List<IManifestElement> elems = new ArrayList<IManifestElement>();
    if (metadata != null)
      elems.add(metadata);
    sequencings.addAllTo(elems);
    items.addAllTo(elems);
    return elems;
  }

  @Override
  public boolean hasChildren() {
    // Mirrors getChildren: true as soon as any of the three sources would add an element.
    if ((metadata == null) && (sequencings.isEmpty()) && (items.isEmpty()))
      return false;
    return true;
  }
}
