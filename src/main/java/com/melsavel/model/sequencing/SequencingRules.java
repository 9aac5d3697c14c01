/*
 * Groups three separately owned lists of condition rules under one Sequencing: pre-condition,
 * post-condition and exit-condition rules. Each list is created with this element as owner. The
 * lists are visited in that same fixed order by getChildren, clone and deepEquals.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class SequencingRules extends AbstractManifestElement<Sequencing> implements Cloneable {

    /**
     * Each getter returns its live list, so callers edit the rules in place and ownership stays
     * with this element.
     */
    private ChildList<PreConditionRule, SequencingRules> preConditionRules = new ChildList<PreConditionRule, SequencingRules>(this);
    private ChildList<PostConditionRule, SequencingRules> postConditionRules = new ChildList<PostConditionRule, SequencingRules>(this);
    private ChildList<ExitConditionRule, SequencingRules> exitConditionRules = new ChildList<ExitConditionRule, SequencingRules>(this);

    @ItemType(itemClass = PreConditionRule.class)
    public ChildList<PreConditionRule, SequencingRules> getPreConditionRules() {
        return preConditionRules;
    }

    @ItemType(itemClass = PostConditionRule.class)
    public ChildList<PostConditionRule, SequencingRules> getPostConditionRules() {
        return postConditionRules;
    }

    @ItemType(itemClass = ExitConditionRule.class)
    public ChildList<ExitConditionRule, SequencingRules> getExitConditionRules() {
        return exitConditionRules;
    }

    @Override
    public SequencingRules clone() throws CloneNotSupportedException {
        SequencingRules copy = new SequencingRules();
        // Each list is deep copied with the new element as owner. The parent Sequencing is shared,
        // and the copy is not added to it.
        copy.preConditionRules = preConditionRules.deepCopy(copy);
        copy.postConditionRules = postConditionRules.deepCopy(copy);
        copy.exitConditionRules = exitConditionRules.deepCopy(copy);
        copy.parent = parent;
        return copy;
    }

    /**
     * Equal only if all three lists match in turn; the parent is not compared.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof SequencingRules) {
            SequencingRules o = (SequencingRules) obj;
            if (deepEquals(preConditionRules, o.preConditionRules) && deepEquals(postConditionRules, o.postConditionRules) && deepEquals(exitConditionRules, o.exitConditionRules)) {
                return true;
            } else {return false;}
        } else {return false;}
    }

    @Override
    public List<? extends IManifestElement> getChildren() {
        // Children come out grouped: all pre-condition rules, then post-condition, then
        // exit-condition rules.
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        preConditionRules.addAllTo(elems);
        postConditionRules.addAllTo(elems);
        exitConditionRules.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren() {
        // True when at least one of the three lists has a rule, and false only when all three are
        // empty.
        return !(preConditionRules.isEmpty() && postConditionRules.isEmpty() && exitConditionRules.isEmpty());
    }

}
