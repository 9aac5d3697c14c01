/*
 * Holds the general section of a Lom: three optional single children (title, structure,
 * aggregation level) and five child lists. Each setter stores the new child, points its parent
 * back at this object and fires a property change with old and new values. The four container
 * interfaces it implements are answered by its own lists. clone, deepEquals, getChildren and
 * hasChildren all read the same eight fields in the same order.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class General extends AbstractManifestElement<Lom> implements ILanguageContainer<Lom>, IDescriptionContainer<Lom>, IIdentifierContainer<Lom>, IKeywordContainer<Lom> {

    private Title title;
    private Structure structure;
    private AggregationLevel aggregationLevel;
    /**
     * Every list is created with this object as owner. Languages and identifiers are created at
     * declaration and the rest in the constructor, so all five are non-null once construction ends
     * and the getters hand out live lists.
     */
    private ChildList<Language, ILanguageContainer> languages = new ChildList<Language, ILanguageContainer>(this);
    private ChildList<Description, IDescriptionContainer> descriptions;
    private ChildList<Keyword, IKeywordContainer> keywords;
    private ChildList<Coverage, General> coverages;
    private ChildList<Identifier, IIdentifierContainer> identifiers = new ChildList<Identifier, IIdentifierContainer>(this);

    public General() {
        descriptions = new ChildList<Description, IDescriptionContainer>(this);
        keywords = new ChildList<Keyword, IKeywordContainer>(this);
        coverages = new ChildList<Coverage, General>(this);
    }

    public void setTitle(Title title) {
        // The old value is read before the assignment so the event reports both values. A null
        // title is stored without setParent and still fires the event with null as the new value.
        // The replaced title keeps its own parent reference, since nothing here resets it.
        Object oldValue = this.title;
        this.title = title;
        if (this.title!=null) this.title.setParent(this);
        this.firePropertyChange(this, "title", oldValue, this.title);
    }

    @ItemType public Title getTitle() {
        return title;
    }

    public void setStructure(Structure structure) {
        Object oldValue = this.structure;
        this.structure = structure;
        if (this.structure!=null) this.structure.setParent(this);
        this.firePropertyChange(this, "structure", oldValue, this.structure);
    }

    @ItemType public Structure getStructure() {
        return structure;
    }

    public void setAggregationLevel(AggregationLevel aggregationLevel) {
        Object oldValue = this.aggregationLevel;
        this.aggregationLevel = aggregationLevel;
        if (this.aggregationLevel!=null) this.aggregationLevel.setParent(this);
        this.firePropertyChange(this, "aggregationLevel", oldValue, this.aggregationLevel);
    }

    @ItemType(itemClass=AggregationLevel.class)
    public AggregationLevel getAggregationLevel() {
        return aggregationLevel;
    }

    @ItemType(itemClass = Language.class)
    public ChildList<Language, ILanguageContainer> getLanguages() {
        return languages;
    }

    @ItemType(itemClass = Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions() {
        return descriptions;
    }

    @ItemType(itemClass = Keyword.class)
    public ChildList<Keyword, IKeywordContainer> getKeywords() {
        return keywords;
    }

    @ItemType(itemClass = Coverage.class)
    public ChildList<Coverage, General> getCoverages() {
        return coverages;
    }

    @ItemType(itemClass = Identifier.class)
    public ChildList<Identifier, IIdentifierContainer> getIdentifiers() {
        return identifiers;
    }

    /**
     * Builds a fresh General, so no child or list is shared with the source; a null child stays
     * null. Each cloned child is re-parented to the copy, and each list is deep-copied with the
     * copy passed in as its new owner. The copy takes the original's parent reference but is not
     * added to that parent's children here.
     */
    @Override
    public General clone() throws CloneNotSupportedException {
        General o = new General();
        if (title != null) {
            o.title = title.clone();
            o.title.setParent(o);
        }
        if (structure != null) {
            o.structure = structure.clone();
            o.structure.setParent(o);
        }
        if (aggregationLevel != null) {
            o.aggregationLevel = aggregationLevel.clone();
            o.aggregationLevel.setParent(o);
        }
        o.languages = languages.deepCopy(o);
        o.descriptions = descriptions.deepCopy(o);
        o.keywords = keywords.deepCopy(o);
        o.coverages = coverages.deepCopy(o);
        o.identifiers = identifiers.deepCopy(o);
        o.parent = parent;
        return o;
    }

    /**
     * Compares the eight child fields in declaration order and stops at the first mismatch. The
     * parent field is not compared, so a clone deep-equals its source. Null or any non-General
     * object gives false.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof General) {
            General o = (General) obj;
            if (deepEquals(title, o.title) && deepEquals(structure, o.structure) && deepEquals(aggregationLevel, o.aggregationLevel) && deepEquals(languages, o.languages) && deepEquals(descriptions, o.descriptions) && deepEquals(keywords, o.keywords) && deepEquals(coverages, o.coverages) && deepEquals(identifiers, o.identifiers)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a new list on each call, so changing the result does not change this element. The
     * single children come first, then languages, descriptions, keywords, coverages and
     * identifiers. For example, a title plus two keywords gives [title, keyword1, keyword2].
     */
    @Override public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if (title != null)
            elems.add(title);
        if (structure != null)
            elems.add(structure);
        if (aggregationLevel != null)
            elems.add(aggregationLevel);
        languages.addAllTo(elems);
        descriptions.addAllTo(elems);
        keywords.addAllTo(elems);
        coverages.addAllTo(elems);
        identifiers.addAllTo(elems);
        return elems;
    }

    /**
     * Returns false only when every field that getChildren reads is null or empty, matching an
     * empty getChildren result.
     */
    @Override public boolean hasChildren() {
        if (title == null && structure == null && aggregationLevel == null && languages.isEmpty() && descriptions.isEmpty() && keywords.isEmpty() && coverages.isEmpty() && identifiers.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
}
