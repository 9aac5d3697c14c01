/*
 * Base for elements that hold a list of Langstring children under parent P. Subclasses implement
 * clone by creating their own empty instance and calling innerClone, which deep-copies the list
 * for the new object and copies the parent reference. getChildren, hasChildren and deepEquals all
 * work from that single list.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiLangstringContainer<P extends IManifestElement>
	extends AbstractManifestElement<P>
	implements ILangstringContainer<P> {
	private ChildList<Langstring, ILangstringContainer>
	langstrings = new ChildList<Langstring, ILangstringContainer>(this);
	
	@ItemType(itemClass = Langstring.class)
	public ChildList<Langstring, ILangstringContainer> getLangstrings() {
		return langstrings;
	}
	
	protected void innerClone(
		MultiLangstringContainer<P> to,
		MultiLangstringContainer<P> from)
		throws CloneNotSupportedException {
		// deepCopy is given the target, so the copied list is built for the new container rather
		// than for the source.
		to.langstrings = from.langstrings.deepCopy(to);
		to.parent = from.parent;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		// Any MultiLangstringContainer subclass passes this test, so only the langstring lists
		// decide the result.
		if ( !( obj instanceof MultiLangstringContainer ) ) {
			return false;
		}
		MultiLangstringContainer o = (MultiLangstringContainer) obj;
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
