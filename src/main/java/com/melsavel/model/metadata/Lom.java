/*
 * Holds the sections of a metadata record under a Metadata element: six optional single sections
 * and three lists (relations, annotations, classifications). Each setter stores the section,
 * points its parent at this Lom and fires a property change with old and new values. clone
 * produces a separate tree by cloning each section and deep-copying each list with the new Lom as
 * owner. deepEquals, getChildren and hasChildren walk the same nine fields in the same order.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.Metadata;
import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

@ContainerOf(containerInterface=Metadata.class)
public class Lom extends AbstractManifestElement<Metadata> {

    private General general;
    private LifeCycle lifeCycle;
    private MetaMetadata metaMetadata;
    private Technical technical;
    private Educational educational;
    private Rights rights;
    /**
     * The three lists are created at declaration with this Lom as owner, so their getters never
     * return null and hand out the live lists.
     */
    private ChildList<Relation, Lom> relations = new ChildList<Relation, Lom>(this);
    private ChildList<Annotation, Lom> annotations = new ChildList<Annotation, Lom>(this);
    private ChildList<Classification, Lom> classifications = new ChildList<Classification, Lom>(this);

    /**
     * oldValue is captured before the assignment so the event reports the replaced section. A null
     * section is stored without setParent and still fires with null as the new value. The replaced
     * General keeps its own parent reference. The other five setters follow this same order of
     * steps.
     */
    public void setGeneral(General general) {
        Object oldValue = this.general;
        this.general = general;
        if (this.general!=null) this.general.setParent(this);
        this.firePropertyChange(this, "general", oldValue, this.general);
    }

    @ItemType public General getGeneral() {
        return general;
    }

    public void setLifeCycle(LifeCycle lifeCycle) {
        Object oldValue = this.lifeCycle;
        this.lifeCycle = lifeCycle;
        if (this.lifeCycle!=null) this.lifeCycle.setParent(this);
        this.firePropertyChange(this, "lifeCycle", oldValue, this.lifeCycle);
    }

    @ItemType public LifeCycle getLifeCycle() {
        return lifeCycle;
    }

    public void setMetaMetadata(MetaMetadata metaMetadata) {
        Object oldValue = this.metaMetadata;
        this.metaMetadata = metaMetadata;
        if (this.metaMetadata!=null) this.metaMetadata.setParent(this);
        this.firePropertyChange(this, "metaMetadata", oldValue, this.metaMetadata);
    }

    @ItemType public MetaMetadata getMetaMetadata() {
        return metaMetadata;
    }

    public void setTechnical(Technical technical) {
        Object oldValue = this.technical;
        this.technical = technical;
        if (this.technical!=null) this.technical.setParent(this);
        this.firePropertyChange(this, "technical", oldValue, this.technical);
    }

    @ItemType public Technical getTechnical() {
        return technical;
    }

    public void setEducational(Educational educational) {
        Object oldValue = this.educational;
        this.educational = educational;
        if (this.educational!=null) this.educational.setParent(this);
        this.firePropertyChange(this, "educational", oldValue, this.educational);
    }

    @ItemType public Educational getEducational() {
        return educational;
    }

    public void setRights(Rights rights) {
        Object oldValue = this.rights;
        this.rights = rights;
        if (this.rights!=null) this.rights.setParent(this);
        this.firePropertyChange(this, "rights", oldValue, this.rights);
    }

    @ItemType public Rights getRights() {
        return rights;
    }

    @ItemType(itemClass = Relation.class)
    public ChildList<Relation, Lom> getRelations() {
        return relations;
    }

    @ItemType(itemClass = Annotation.class)
    public ChildList<Annotation, Lom> getAnnotations() {
        return annotations;
    }

    @ItemType(itemClass = Classification.class)
    public ChildList<Classification, Lom> getClassifications() {
        return classifications;
    }

    /**
     * Starts from a new Lom, so no section or list is shared with the source, and a null section
     * stays null. Re-parenting each cloned section to the copy is needed because a section's own
     * clone, as General.clone shows, carries over the source's parent reference, which here is
     * this Lom.
     */
    @Override
    public Lom clone() throws CloneNotSupportedException {
        Lom o = new Lom();
        if (general != null) {
            o.general = general.clone();
            o.general.setParent(o);
        }
        if (lifeCycle != null) {
            o.lifeCycle = lifeCycle.clone();
            o.lifeCycle.setParent(o);
        }
        if (metaMetadata != null) {
            o.metaMetadata = metaMetadata.clone();
            o.metaMetadata.setParent(o);
        }
        if (technical != null) {
            o.technical = technical.clone();
            o.technical.setParent(o);
        }
        if (educational != null) {
            o.educational = educational.clone();
            o.educational.setParent(o);
        }
        if (rights != null) {
            o.rights = rights.clone();
            o.rights.setParent(o);
        }
        // Each deepCopy is given the new Lom as owner, so the copied lists hang under the copy
        // rather than under this Lom.
        o.relations = relations.deepCopy(o);
        o.annotations = annotations.deepCopy(o);
        o.classifications = classifications.deepCopy(o);
        // The copy takes this Lom's parent reference but is not added to that Metadata's children
        // here.
        o.parent = parent;
        return o;
    }

    /**
     * Stops at the first differing field in declaration order. The parent is not compared, so a
     * fresh clone deep-equals its source. Null or any non-Lom object gives false.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Lom) {
            Lom o = (Lom) obj;
            if (deepEquals(general, o.general) && deepEquals(lifeCycle, o.lifeCycle) && deepEquals(metaMetadata, o.metaMetadata) && deepEquals(technical, o.technical) && deepEquals(educational, o.educational) && deepEquals(rights, o.rights) && deepEquals(relations, o.relations) && deepEquals(annotations, o.annotations) && deepEquals(classifications, o.classifications)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a new list on each call. Sections come first in declaration order, then relations,
     * annotations and classifications. For example, a Lom with general, rights and two annotations
     * gives [general, rights, a1, a2].
     */
    @Override public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if (general != null)
            elems.add(general);
        if (lifeCycle != null)
            elems.add(lifeCycle);
        if (metaMetadata != null)
            elems.add(metaMetadata);
        if (technical != null)
            elems.add(technical);
        if (educational != null)
            elems.add(educational);
        if (rights != null)
            elems.add(rights);
        relations.addAllTo(elems);
        annotations.addAllTo(elems);
        classifications.addAllTo(elems);
        return elems;
    }

    /**
     * Returns false only when all nine fields are null or empty, matching an empty getChildren
     * result.
     */
    @Override public boolean hasChildren() {
        if (general == null && lifeCycle == null && metaMetadata == null && technical == null && educational == null && rights == null && relations.isEmpty() && annotations.isEmpty() && classifications.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
}
