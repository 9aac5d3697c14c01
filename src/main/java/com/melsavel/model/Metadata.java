package com.melsavel.model;

import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;
import com.melsavel.model.metadata.IMetadataContainer;
import com.melsavel.model.metadata.Lom;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Class to store the metadata of a manifest element: either the location of an external metadata
 * file or an embedded LOM.
 * <p>
 * 
 */
@ContainerOf(containerInterface = IMetadataContainer.class)
public class Metadata extends AbstractManifestElement<IMetadataContainer>
{
  /**
   * Raw value as set; getResolvedLocation resolves it against the base of the containing element.
   */
  private String location;

  private Lom lom;

  public String getLocation()
  {
    return location;
  }

  public void setLocation(String location)
  {
    String oldValue = this.location;
    this.location = location;
    firePropertyChange(this, "location", oldValue, this.location);
  }

  /**
   * Returns the resolved location, i.e. the <i>location</i> property resolved against the base of
   * the containing element. The location could be a "./imsmetadata.xml" and the resolved location
   * something like "C:/course/imsmetadata.xml".
   * @return the resolved location, or an empty string if there is no location
   */
  public String getResolvedLocation()
  {
    // A null or blank location gives an empty string, so callers never get null here.
    if ((location == null) || (location.trim().length() == 0))
      return "";
    return UriResolver.resolve(getResolvedBase(), location);
  }

  /**
   * Returns the location of the metadata file relative to the manifest file.
   */
  public String getLocationRelativeToManifest()
  {
    // Cuts as many characters as the manifest directory has, without checking the prefix. For
    // example, "C:/course/" (10 characters) cut from "C:/course/md/imsmetadata.xml" gives
    // "md/imsmetadata.xml". Without a location the result is empty too.
    String metadataFile = getResolvedLocation();
    if (metadataFile.length() == 0)
      return metadataFile;
    String manifestDir = getRootManifest().getResolvedDirectory();
    return metadataFile.substring(manifestDir.length());
  }

  /**
   * Returns the base that must be used to resolve the location.
   * 
   * @return the resolved base of the element containing this metadata, or null if the container is
   *         of an unknown kind
   */
  public String getResolvedBase()
  {
    // Returns null for any other kind of container. An Organization takes the first branch because
    // it extends ItemContainer.
    String parentBase = null;
    IMetadataContainer md = getParent();
    if (md instanceof ItemContainer)
    {
      Manifest manifest = ((ItemContainer<?>) md).getParentManifest();
      parentBase = manifest.getResolvedBase();
    }
    else if (md instanceof File)
    {
      File file = (File) md;
      Resource r = file.getParent();
      parentBase = r.getResolvedBase();
    }
    else if (md instanceof Resource)
    {
      Resource r = (Resource) md;
      parentBase = r.getResolvedBase();
    }
    else if (md instanceof Manifest)
    {
      Manifest manifest = (Manifest) md;
      parentBase = manifest.getResolvedBase();
    }
    return parentBase;
  }

  public LocationType getLocationLocation()
  {
    // Null, not a classification, when there is no location to classify.
    if ((location == null) || (location.trim().length() == 0))
      return null;
    else
      return LocationType.classify(getResolvedLocation());
  }

  public void setLom(Lom lom)
  {
    Lom oldValue = this.lom;
    this.lom = lom;
    // The back link to this element is set before the event is fired, so listeners see the child
    // already attached.
    if (this.lom != null)
      this.lom.setParent(this);
    firePropertyChange(this, "lom", oldValue, this.lom);
  }

  /**
   * Returns the embedded LOM, if any. This is the reference to the object, but it can be null
   * 
   * @return the Lom contained in this class
   */
  @ItemType
  public Lom getLom()
  {
    return lom;
  }

  @Override
  public Metadata clone() throws CloneNotSupportedException
  {
    Metadata ret = new Metadata();
    innerClone(ret, this);
    return ret;
  }

  protected void innerClone(Metadata to, Metadata from) throws CloneNotSupportedException
  {
    // The copy keeps the same parent and gets its own copy of the Lom, parented to the copy.
    to.parent = from.parent;
    to.location = from.location;
    if (from.lom != null)
    {
      to.lom = from.lom.clone();
      to.lom.setParent(to);
    }
  }

  public boolean deepEquals(Object obj)
  {
    if (obj == null)
      return false;
    if (obj instanceof Metadata)
    {
      Metadata two = (Metadata) obj;
      return innerDeepEquals(this, two);
    }
    return false;
  }

  protected boolean innerDeepEquals(Metadata one, Metadata two)
  {
    // Only location and lom are compared. The parent is ignored.
    if (deepEquals(one.location, two.location) && deepEquals(one.lom, two.lom))
      return true;
    return false;
  }

  @Override
  public List<? extends IManifestElement> getChildren()
  {
    // A new list on each call, holding the Lom only when one is set.
    List<IManifestElement> elems = new ArrayList<IManifestElement>();
    if (lom != null)
      elems.add(lom);
    return elems;
  }

  @Override
  public boolean hasChildren() {
    if (lom != null)
      return true;
    return false;
  }
}
