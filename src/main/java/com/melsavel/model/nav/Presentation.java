/*
 * Holds four show/hide flags for navigation controls on an item, each starting as true, and every
 * setter reports its change through firePropertyChange with the property name and the old and new
 * values. isDefault reports whether all four flags are still true. clone builds a separate copy of
 * the flags that points at the same parent, and deepEquals compares only the flags.
 */
package com.melsavel.model.nav;

import com.melsavel.model.Item;
import com.melsavel.model.NoChildrenManifestElement;

public class Presentation extends NoChildrenManifestElement<Item> implements Cloneable{

	public static final boolean DEFAULT_SHOW_PREVIOUS = true;
	public static final boolean DEFAULT_SHOW_CONTINUE = true;
	public static final boolean DEFAULT_SHOW_EXIT = true;
	public static final boolean DEFAULT_SHOW_ABANDON = true;

	private boolean showPrevious = true;
	private boolean showContinue = true;
	private boolean showExit = true;
	private boolean showAbandon = true;

	/**
	 * The previous value is boxed into oldValue before it is overwritten so the change event can
	 * carry both values; the other three setters follow the same read, assign, fire order.
	 */
	public void setShowPrevious(boolean showPrevious) {
		Object oldValue = this.showPrevious;
		this.showPrevious = showPrevious;
		firePropertyChange(this, "showPrevious", oldValue, this.showPrevious);
	}

	public boolean isShowPrevious() {
		return showPrevious;
	}

	public void setShowContinue(boolean showContinue) {
		Object oldValue = this.showContinue;
		this.showContinue = showContinue;
		firePropertyChange(this, "showContinue", oldValue, this.showContinue);
	}

	public boolean isShowContinue() {
		return showContinue;
	}

	public void setShowExit(boolean showExit) {
		Object oldValue = this.showExit;
		this.showExit = showExit;
		firePropertyChange(this, "showExit", oldValue, this.showExit);
	}

	public boolean isShowExit() {
		return showExit;
	}

	public void setShowAbandon(boolean showAbandon) {
		Object oldValue = this.showAbandon;
		this.showAbandon = showAbandon;
		firePropertyChange(this, "showAbandon", oldValue, this.showAbandon);
	}

	public boolean isShowAbandon() {
		return showAbandon;
	}

	/**
	 * True only when every flag is true; for example, calling setShowExit(false) alone makes this
	 * return false.
	 */
	public boolean isDefault() {
		if (showAbandon && showContinue && showExit && showPrevious) {
			return true;
		}
		return false;
	}

	/**
	 * Fields are copied by direct assignment rather than through the setters, so making the copy
	 * fires no property change; the parent is shared, not cloned.
	 */
	@Override
	public Presentation clone()	throws CloneNotSupportedException{
		Presentation copy = new Presentation();
		copy.showAbandon = this.showAbandon;
		copy.showContinue = this.showContinue;
		copy.showExit = this.showExit;
		copy.showPrevious = this.showPrevious;
		copy.parent = this.parent;
		return copy;
	}

	/**
	 * Parent is ignored, so two copies under different parents compare equal when their four flags
	 * match; null or a non-Presentation gives false.
	 */
	public boolean deepEquals(Object o){
		if(o==null){
			return false;
		}
		if(o instanceof Presentation){
			Presentation obj = (Presentation)o;
			if(this.showAbandon != obj.showAbandon || this.showContinue != obj.showContinue
					|| this.showExit != obj.showExit || this.showPrevious != obj.showPrevious) {
				return false;
			} else{
				return true;
			}
		} else {
			return false;
		}
	}

}
