/*
 * Technical metadata under a Lom: four optional single-valued parts (size, installation remarks,
 * other platform requirements, duration) and three child lists of formats, locations and
 * requirements. Each setter stores the value, reparents it to this object and fires a property
 * change with old and new values. clone deep-copies every part and reparents the copies,
 * deepEquals compares all seven parts, and getChildren and hasChildren give a tree view over
 * whichever parts are present.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * The technical part of the metadata of a content object.
 * 
 *
 */
public class Technical extends AbstractManifestElement<Lom>  {

	/**
	 * Single-valued parts are null when absent; clone, getChildren and hasChildren check for null
	 * before touching them.
	 */
	private Size size;
	private InstallationRemarks installationRemarks;
	private OtherPlatformRequirements otherPlatformRequirements;
	private Duration duration;
	/**
	 * Lists are created in the constructor with this as owner and are only replaced in clone, so
	 * code here calls isEmpty and addAllTo on them without null checks.
	 */
	private ChildList<Format, Technical> formats;
	private ChildList<Location, Technical> locations;
	private ChildList<Requirement, Technical> requirements;

	public Technical() {
		this.formats = new ChildList<Format, Technical>(this);
		this.locations = new ChildList<Location, Technical>(this);
		this.requirements = new ChildList<Requirement, Technical>(this);
	}

	/**
	 * The old value is captured before assignment so the change event carries both; passing null
	 * clears the size and skips setParent.
	 */
	public void setSize(Size size) {
		final Object oldValue = this.size;
		this.size = size;
		if(this.size != null){
			this.size.setParent(this);
		}
		this.firePropertyChange(this, "size", oldValue, this.size);
	}

	public @ItemType Size getSize() {
		return size;
	}

	public void setInstallationRemarks(InstallationRemarks installationRemarks) {
		final Object oldValue = this.installationRemarks;
		this.installationRemarks = installationRemarks;
		if(this.installationRemarks != null){
			this.installationRemarks.setParent(this);
		}
		this.firePropertyChange(this, "installationRemarks", oldValue, this.installationRemarks);
	}

	public @ItemType InstallationRemarks getInstallationRemarks() {
		return installationRemarks;
	}

	public void setOtherPlatformRequirements(OtherPlatformRequirements otherPlatformRequirements) {
		final Object oldValue = this.otherPlatformRequirements;
		this.otherPlatformRequirements = otherPlatformRequirements;
		if(this.otherPlatformRequirements != null){
			this.otherPlatformRequirements.setParent(this);
		}
		this.firePropertyChange(this, "otherPlatformRequirements", oldValue, this.otherPlatformRequirements);
	}

	public @ItemType OtherPlatformRequirements getOtherPlatformRequirements() {
		return otherPlatformRequirements;
	}

	public void setDuration(Duration duration) {
		final Object oldValue = this.duration;
		this.duration = duration;
		if(this.duration != null){
			this.duration.setParent(this);
		}
		this.firePropertyChange(this, "duration", oldValue, this.duration);
	}

	public @ItemType Duration getDuration() {
		return duration;
	}

	public @ItemType(itemClass = Format.class) ChildList<Format, Technical> getFormats() {
		return formats;
	}

	public @ItemType(itemClass = Location.class) ChildList<Location, Technical> getLocations() {
		return locations;
	}

	public @ItemType(itemClass = Requirement.class) ChildList<Requirement, Technical> getRequirements() {
		return requirements;
	}

	@Override
	public Technical clone() throws CloneNotSupportedException {
		final Technical o = new Technical();
		// The empty lists made by the constructor are replaced with deep copies owned by the copy.
		o.formats = this.formats.deepCopy(o);
		o.locations = this.locations.deepCopy(o);
		o.requirements = this.requirements.deepCopy(o);
		// Each present part is cloned and reparented so the copy's parts point back at the copy
		// rather than at the original.
		if(this.size != null){
			o.size = this.size.clone();
			o.size.setParent(o);
		}
		if(this.installationRemarks != null){
			o.installationRemarks = this.installationRemarks.clone();
			o.installationRemarks.setParent(o);
		}
		if(this.otherPlatformRequirements != null){
			o.otherPlatformRequirements = this.otherPlatformRequirements.clone();
			o.otherPlatformRequirements.setParent(o);
		}
		if(this.duration!= null){
			o.duration = this.duration.clone();
			o.duration.setParent(o);
		}
		// The parent reference is shared, not cloned, so the copy points at the same Lom as the
		// original.
		o.parent = this.parent;
		return o;
	}

	public boolean deepEquals(Object obj) {
		if (obj == null) {
            return false;
        } 
        if (obj instanceof Technical) {
        	final Technical o = (Technical) obj;
        	// All seven parts must match through the inherited two-argument deepEquals; any
        	// mismatch makes the result false, and a non-Technical object is never equal.
        	if(deepEquals(this.formats, o.formats) 
        			&& deepEquals(this.locations, o.locations)
        			&& deepEquals(this.requirements, o.requirements)
        			&& deepEquals(this.size, o.size)
        			&& deepEquals(this.installationRemarks, o.installationRemarks)
        			&& deepEquals(this.otherPlatformRequirements, o.otherPlatformRequirements)
        			&& deepEquals(this.duration, o.duration)) {
        		return true;
        	}
        	return false;
        } 
        return false;
	}

	@Override
	public List<? extends IManifestElement> getChildren() {
		// Builds a fresh list each call in fixed order: present single-valued parts first, then
		// formats, locations and requirements; e.g. a duration and two formats give [duration,
		// format1, format2].
		final List<IManifestElement> elems = new ArrayList<IManifestElement>();
		if(size != null) {
			elems.add(size);
		}
		if(installationRemarks != null) {
			elems.add(installationRemarks);
		}
		if(otherPlatformRequirements != null) {
			elems.add(otherPlatformRequirements);
		}
		if(duration != null) {
			elems.add(duration);
		}
		formats.addAllTo(elems);
		locations.addAllTo(elems);
		requirements.addAllTo(elems);
		return elems;
	}

	@Override
	public boolean hasChildren() {
		// Returns false only when all four parts are null and all three lists are empty, the same
		// case in which getChildren adds no single-valued part.
		if(size == null && installationRemarks == null && otherPlatformRequirements == null && duration == null 
				&& formats.isEmpty() && locations.isEmpty() && requirements.isEmpty()) {
			return false;
		}
		return true;
	}

}
