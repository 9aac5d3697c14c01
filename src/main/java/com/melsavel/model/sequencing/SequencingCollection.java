/*
 * Holds the manifest-level list of Sequencing elements and finds them by ID. When one is removed,
 * every organization and its nested items is searched, recursively, for a first sequencing that
 * links to the removed element. Those links are cleared and each affected sequencing is appended
 * to a list the caller supplies.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.Item;
import com.melsavel.model.Manifest;
import com.melsavel.model.Organization;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class SequencingCollection extends AbstractManifestElement<Manifest> implements ISequencingContainer<Manifest> {

    /**
     * The list is owned by this collection, and the two numbers passed are ChildList settings.
     */
    private ChildList<Sequencing, ISequencingContainer> sequencings = new ChildList<Sequencing, ISequencingContainer>(this, -1, 1);

    @ItemType(itemClass = Sequencing.class)
    public ChildList<Sequencing, ISequencingContainer> getSequencings() {
        return sequencings;
    }

    @Override
    public Manifest getParentManifest() {
        return parent;
    }

    /**
     * Nothing is searched or cleared unless the element was actually in this collection. This
     * needs a parent manifest with organizations.
     */
    public void removeSequencingAndUnboundReferences(Sequencing seq, List<Sequencing> sequencesAffected) {
        if (sequencings.remove(seq)) {
            for (Organization org : parent.getOrganizations().getOrganizations()) {
                if (org.getSequencings().size() > 0) {
                    // Only the first sequencing of each organization is checked. The comparison is
                    // by identity, not by ID.
                    if (org.getSequencings().get(0).getReference() == seq) {
                        sequencesAffected.add(org.getSequencings().get(0));
                        org.getSequencings().get(0).setReference(null);
                    }
                }
                for (Item item : org.getItems()) {
                    // Each top-level item is passed to a recursive walk so that nested items are
                    // reached too.
                    clearReferencesInItem(item, seq, sequencesAffected);
                }
            }
        }
    }

    private void clearReferencesInItem(Item item, Sequencing seq, List<Sequencing> sequencesAffected) {
        // Same rule as for organizations: only index 0 is checked, by identity, before descending
        // into the item's children.
        if (item.getSequencings().size() > 0) {
            if (item.getSequencings().get(0).getReference() == seq) {
                sequencesAffected.add(item.getSequencings().get(0));
                item.getSequencings().get(0).setReference(null);
            }
        }
        for (Item child : item.getItems()) {
            clearReferencesInItem(child, seq, sequencesAffected);
        }
    }

    /**
     * Returns the first element whose ID equals the argument, or null. Elements without an ID
     * never match, and a null argument also gives null.
     */
    public Sequencing findSequencing(String id) {
        for (Sequencing seq : sequencings) {
            if (seq.getId() != null && seq.getId().equals(id)) {
                return seq;
            }
        }
        return null;
    }

    @Override
    public SequencingCollection clone() throws CloneNotSupportedException {
        SequencingCollection copy = new SequencingCollection();
        // The elements are deep copied with the copy as owner; the parent manifest is shared, and
        // the copy is not attached to it.
        copy.sequencings = sequencings.deepCopy(copy);
        copy.parent = parent;
        return copy;
    }

    /**
     * Compares only the element lists; the parent is ignored.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof SequencingCollection) {
            SequencingCollection o = (SequencingCollection) obj;
            if (deepEquals(sequencings, o.sequencings) ) {
                return true;
            } else {return false;}
        } else {return false;}
    }

    @Override
    public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        sequencings.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren() {
        return !sequencings.isEmpty();
    }
}
