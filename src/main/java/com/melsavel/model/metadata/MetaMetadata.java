/*
 * Holds four child lists for a Lom element (languages, contributes, metadata schemas and
 * identifiers), each created with this object as owner. Callers edit the lists through the
 * getters. getChildren flattens them in a fixed order, and hasChildren is true when any list is
 * non-empty. clone rebuilds every list for the new instance, and deepEquals compares the four
 * lists one at a time.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class MetaMetadata extends AbstractManifestElement<Lom>
	implements ILanguageContainer<Lom>,
	IIdentifierContainer<Lom>,
	IContributeContainer<Lom> {
	/**
	 * Created with a second argument of 1, unlike the other three lists, which use the
	 * one-argument constructor.
	 */
	private ChildList<Language, ILanguageContainer>
	languages = new ChildList<Language, ILanguageContainer>(this, 1);
	private ChildList<Contribute, IContributeContainer>
	contributes = new ChildList<Contribute, IContributeContainer>(this);
	private ChildList<MetadataSchema, MetaMetadata>
	metadataSchemas = new ChildList<MetadataSchema, MetaMetadata>(this);
	private ChildList<Identifier, IIdentifierContainer>
	identifiers
	= new ChildList<Identifier, IIdentifierContainer>(this);
	
	@ItemType(itemClass = Language.class)
	public ChildList<Language, ILanguageContainer> getLanguages() {
		return languages;
	}
	
	@ItemType(itemClass = Contribute.class)
	public ChildList<Contribute, IContributeContainer> getContributes() {
		return contributes;
	}
	
	@ItemType(itemClass = MetadataSchema.class)
	public ChildList<MetadataSchema, MetaMetadata>
	getMetadataSchemas() {
		return metadataSchemas;
	}
	
	@ItemType(itemClass = Identifier.class)
	public ChildList<Identifier, IIdentifierContainer>
	getIdentifiers() {
		return identifiers;
	}
	
	@Override
	public MetaMetadata clone() throws CloneNotSupportedException {
		// Each list is deep-copied with the new instance passed in, so the copies are built for
		// the clone rather than for the original. The clone keeps the same parent reference, but
		// nothing here adds it to that parent's children.
		MetaMetadata o = new MetaMetadata();
		o.languages = languages.deepCopy(o);
		o.identifiers = identifiers.deepCopy(o);
		o.contributes = contributes.deepCopy(o);
		o.metadataSchemas = metadataSchemas.deepCopy(o);
		o.parent = parent;
		return o;
	}
	
	public boolean deepEquals(Object obj) {
		if ( obj == null ) {
			return false;
		}
		if ( !( obj instanceof MetaMetadata ) ) {
			return false;
		}
		MetaMetadata o = (MetaMetadata) obj;
		// Stops at the first list that differs. Parent is not compared, so two copies under
		// different parents can still be equal.
		if ( !deepEquals(languages, o.languages) ) {
			return false;
		}
		if ( !deepEquals(contributes, o.contributes) ) {
			return false;
		}
		if ( !deepEquals(metadataSchemas, o.metadataSchemas) ) {
			return false;
		}
		if ( !deepEquals(identifiers, o.identifiers) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<? extends IManifestElement> getChildren() {
		List<IManifestElement> elems = new ArrayList<IManifestElement>();
		languages.addAllTo(elems);
		contributes.addAllTo(elems);
		metadataSchemas.addAllTo(elems);
		identifiers.addAllTo(elems);
		return elems;
	}
	
	@Override
	public boolean hasChildren() {
		if (languages.isEmpty()
			&& contributes.isEmpty()
			&& metadataSchemas.isEmpty()
			&& identifiers.isEmpty()) {
			return false;
		}
		else {
			return true;
		}
	}
}
