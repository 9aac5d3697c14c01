/*
 * Base for elements holding a Langstring list under parent P, with the list created with a second
 * argument of 1. The Langstring constructor adds its argument through getLangstrings, so it goes
 * through the list's own add. In subclasses, clone creates an empty instance and calls innerClone.
 * getChildren, hasChildren and deepEquals work from the one list.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent for models which have only one child Langstring.
 */
public abstract class OneLangstringContainer<P extends IManifestElement>
	extends AbstractManifestElement<P>
	implements ILangstringContainer<P> {
	private ChildList<Langstring, ILangstringContainer>
	langstrings = new ChildList<Langstring, ILangstringContainer>(this, 1);
	
	/**
	 * Empty constructor.
	 */
	public OneLangstringContainer() {
	}
	
	/**
	 * Create object containing the specified langstring.
	 * @param langstring the langstring to add
	 */
	public OneLangstringContainer(Langstring langstring) {
		this();
		// Field initializers have already created the list by this point, so it exists when the
		// argument is added.
		getLangstrings().add(langstring);
	}
	
	@ItemType(itemClass = Langstring.class)
	public ChildList<Langstring, ILangstringContainer> getLangstrings() {
		return langstrings;
	}
	
	protected void innerClone(
		OneLangstringContainer<P> to,
		OneLangstringContainer<P> from) throws CloneNotSupportedException {
		to.langstrings = from.langstrings.deepCopy(to);
		to.parent = from.parent;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		// Any OneLangstringContainer subclass passes this test, so only the langstring lists
		// decide the result.
		if ( !( obj instanceof OneLangstringContainer ) ) {
			return false;
		}
		OneLangstringContainer o = (OneLangstringContainer) obj;
		if ( !deepEquals(langstrings, o.langstrings) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		langstrings.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		if (langstrings.isEmpty()) {
			return false;
		}
		else {
			return true;
		}
	}
}
