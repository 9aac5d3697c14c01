/*
 * Holds an ordered list of rule conditions owned by this element, together with the inherited
 * combination setting. It exposes the list as its children, deep copies it on clone and compares
 * it in deepEquals.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

public class RuleConditions extends Conditions<ConditionRule> implements Cloneable {

    /**
     * Created with this element as owner, so added conditions belong to this set.
     */
    private ChildList<RuleCondition, RuleConditions> ruleConditions = new ChildList<RuleCondition, RuleConditions>(this);

    @ItemType(itemClass = RuleCondition.class)
    public ChildList<RuleCondition, RuleConditions> getRuleConditions() {
        return ruleConditions;
    }

    @Override
    public RuleConditions clone() throws CloneNotSupportedException {
        RuleConditions copy = new RuleConditions();
        copy.conditionCombination = conditionCombination;
        // The conditions are deep copied with the copy as their owner. The combination value and
        // parent are shared as they are, and the copy is not added to the parent.
        copy.ruleConditions = ruleConditions.deepCopy(copy);
        copy.parent = parent;
        return copy;
    }

    /**
     * Equal only when the combination and the condition list both match; the parent is not
     * compared.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof RuleConditions) {
            RuleConditions o = (RuleConditions) obj;
            if (deepEquals(conditionCombination, o.conditionCombination) )
            {
                if (deepEquals(ruleConditions, o.ruleConditions ))
                {return true;} else {return false;}
            } else {return false;}
        } else {return false;}
    }

    @Override
    public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        ruleConditions.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren() {
        return !ruleConditions.isEmpty();
    }

}
