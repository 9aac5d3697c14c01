/*
 * Models one sequencing element: an ID, an optional link to another Sequencing, up to eight
 * optional single child elements, and a list of SequencingRules. Each child setter attaches the
 * new child to this element as its parent and fires a property change with the old and new value.
 * getChildren, hasChildren, clone and deepEquals all walk the same set of child fields. The link
 * and parent are shared rather than copied by clone. removeObjectivesAndUnboundReferences detaches
 * the objectives after unhooking every rule condition that targets one of them, and returns those
 * links.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IIdentifiedObject;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.ReferenceSolver;
import com.melsavel.model.annotation.ContainerOf;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

@ContainerOf(containerInterface = ISequencingContainer.class)
public class Sequencing extends AbstractManifestElement<ISequencingContainer> implements IIdentifiedObject<ISequencingContainer>, Cloneable {

    private String id;
    /**
     * This is a link to another Sequencing, not a child. Its setter never changes that object's
     * parent, and getChildren leaves it out.
     */
    private Sequencing reference;
    private LimitConditions limitConditions;
    private ControlMode controlMode;
    private RandomizationControls randomizationControls;
    private DeliveryControls deliveryControls;
    private ConstrainedChoiceConsiderations constrainedChoiceConsiderations;
    private RollupConsiderations rollupConsiderations;
    private RollupRules rollupRules;
    /**
     * The list is owned by this element; the two numbers passed are list settings of ChildList.
     */
    private ChildList<SequencingRules, Sequencing> sequencingRules = new ChildList<SequencingRules, Sequencing>(this, -1, 2);
    private Objectives objectives;

    @Override
    public void setId(String id) {
        // The old value is read before the assignment so that listeners receive both the previous
        // and the new ID.
        Object oldValue = this.id;
        this.id = id;
        firePropertyChange(this, "id", oldValue, id);
    }

    @Override
    public String getId() {
        return id;
    }

    public void setReference(Sequencing reference) {
        Object oldValue = this.reference;
        this.reference = reference;
        // Only the link changes and an event fires; unlike the child setters below, the target is
        // not reparented.
        firePropertyChange(this, "reference", oldValue, reference);
    }

    public Sequencing getReference() {
        return reference;
    }

    public void setLimitConditions(LimitConditions limitConditions) {
        Object oldValue = this.limitConditions;
        this.limitConditions = limitConditions;
        // A null value detaches the child, and no parent is set on it. The previous child keeps
        // this element as its parent.
        if (limitConditions != null) {
            limitConditions.setParent(this);
        }
        firePropertyChange(this, "limitConditions", oldValue, limitConditions);
    }

    @ItemType
    public LimitConditions getLimitConditions() {
        return this.limitConditions;
    }

    public void setControlMode(ControlMode controlMode) {
        Object oldValue = this.controlMode;
        this.controlMode = controlMode;
        if (controlMode != null) {
            controlMode.setParent(this);
        }
        firePropertyChange(this, "controlMode", oldValue, controlMode);
    }

    @ItemType
    public ControlMode getControlMode() {
        return this.controlMode;
    }

    public void setRandomizationControls(RandomizationControls randomizationControls) {
        Object oldValue = this.randomizationControls;
        this.randomizationControls = randomizationControls;
        if (randomizationControls != null) {
            randomizationControls.setParent(this);
        }
        firePropertyChange(this, "randomizationControls", oldValue, randomizationControls);
    }

    @ItemType
    public RandomizationControls getRandomizationControls() {
        return this.randomizationControls;
    }

    public void setDeliveryControls(DeliveryControls deliveryControls) {
        Object oldValue = this.deliveryControls;
        this.deliveryControls = deliveryControls;
        if (deliveryControls != null) {
            deliveryControls.setParent(this);
        }
        firePropertyChange(this, "deliveryControls", oldValue, deliveryControls);
    }

    @ItemType
    public DeliveryControls getDeliveryControls() {
        return this.deliveryControls;
    }

    public void setConstrainedChoiceConsiderations(ConstrainedChoiceConsiderations constrainedChoiceConsiderations) {
        Object oldValue = this.constrainedChoiceConsiderations;
        this.constrainedChoiceConsiderations = constrainedChoiceConsiderations;
        if (constrainedChoiceConsiderations != null) {
            constrainedChoiceConsiderations.setParent(this);
        }
        firePropertyChange(this, "constrainedChoiceConsiderations", oldValue, constrainedChoiceConsiderations);
    }

    @ItemType
    public ConstrainedChoiceConsiderations getConstrainedChoiceConsiderations() {
        return this.constrainedChoiceConsiderations;
    }

    public void setRollupConsiderations(RollupConsiderations rollupConsiderations) {
        Object oldValue = this.rollupConsiderations;
        this.rollupConsiderations = rollupConsiderations;
        if (rollupConsiderations != null) {
            rollupConsiderations.setParent(this);
        }
        firePropertyChange(this, "rollupConsiderations", oldValue, rollupConsiderations);
    }

    @ItemType
    public RollupConsiderations getRollupConsiderations() {
        return this.rollupConsiderations;
    }

    public void setRollupRules(RollupRules rollupRules) {
        Object oldValue = this.rollupRules;
        this.rollupRules = rollupRules;
        if (rollupRules != null) {
            rollupRules.setParent(this);
        }
        firePropertyChange(this, "rollupRules", oldValue, rollupRules);
    }

    @ItemType
    public RollupRules getRollupRules() {
        return this.rollupRules;
    }

    /**
     * The live owned list is returned, so callers add or remove rule sets on it directly.
     */
    @ItemType(itemClass = SequencingRules.class)
    public ChildList<SequencingRules, Sequencing> getSequencingRules() {
        return sequencingRules;
    }

    public void setObjectives(Objectives objectives) {
        Object oldValue = this.objectives;
        this.objectives = objectives;
        if (objectives != null) {
            objectives.setParent(this);
        }
        firePropertyChange(this, "objectives", oldValue, objectives);
    }

    @ItemType
    public Objectives getObjectives() {
        return objectives;
    }

    /**
     * Each objective maps to a copy of the rule conditions that pointed at it, and each of those
     * conditions loses its target. An absent objectives element gives an empty map, and the
     * manifest is not consulted.
     */
    public Map<Objective, List<RuleCondition>> removeObjectivesAndUnboundReferences() {
        Map<Objective, List<RuleCondition>> links = new Hashtable<Objective, List<RuleCondition>>();
        if (objectives != null) {
            // Needs an owning manifest whenever objectives are present.
            ReferenceSolver solver = getParentManifest().getReferenceSolver();
            for (Objective obj : objectives.getObjectives()) {
                List<RuleCondition> linksAffected = new ArrayList<RuleCondition>();
                List<RuleCondition> conditions = solver.getRuleConditions(obj);
                // Copied into a map-owned list before the targets are cleared below.
                linksAffected.addAll(conditions);
                for (RuleCondition condition : conditions) {
                    // Targets are cleared while the objectives are still attached, so the solver
                    // is queried before anything is detached.
                    condition.setTargetObjective(null);
                }
                links.put(obj, linksAffected);
            }
            // Runs even when the set has no objectives, so the element is removed and a property
            // change fires in every non-null case.
            setObjectives(null);
            return links;
        }
        return links;
    }

    /**
     * Fields are assigned directly rather than through the setters, so no property change fires on
     * the copy. Every present child is cloned and then given the copy as its parent.
     */
    @Override
    public Sequencing clone() throws CloneNotSupportedException {
        Sequencing copy = new Sequencing();
        copy.id = this.id;
        // The same referenced Sequencing is shared, not cloned.
        copy.reference = this.reference;
        if (limitConditions != null) {
            copy.limitConditions = limitConditions.clone();
            copy.limitConditions.setParent(copy);
        }
        if (controlMode != null) {
            copy.controlMode = controlMode.clone();
            copy.controlMode.setParent(copy);
        }
        if (randomizationControls != null) {
            copy.randomizationControls = randomizationControls.clone();
            copy.randomizationControls.setParent(copy);
        }
        if (deliveryControls != null) {
            copy.deliveryControls = deliveryControls.clone();
            copy.deliveryControls.setParent(copy);
        }
        if (constrainedChoiceConsiderations != null) {
            copy.constrainedChoiceConsiderations = constrainedChoiceConsiderations.clone();
            copy.constrainedChoiceConsiderations.setParent(copy);
        }
        if (rollupConsiderations != null) {
            copy.rollupConsiderations = rollupConsiderations.clone();
            copy.rollupConsiderations.setParent(copy);
        }
        if (rollupRules != null) {
            copy.rollupRules = rollupRules.clone();
            copy.rollupRules.setParent(copy);
        }
        // The rule list is deep copied with the copy as owner.
        copy.sequencingRules = this.sequencingRules.deepCopy(copy);
        if (objectives != null) {
            copy.objectives = objectives.clone();
            copy.objectives.setParent(copy);
        }
        // The copy points at the same parent, but it is not added to that parent's children.
        copy.parent = this.parent;
        return copy;
    }

    /**
     * All eleven fields are compared, including the reference link; the parent is not compared.
     */
    public boolean deepEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Sequencing) {
            Sequencing o = (Sequencing) obj;
            if (deepEquals(id, o.id) && deepEquals(reference, o.reference) && deepEquals(limitConditions, o.limitConditions) && deepEquals(controlMode, o.controlMode) && deepEquals(randomizationControls, o.randomizationControls) && deepEquals(deliveryControls, o.deliveryControls) && deepEquals(constrainedChoiceConsiderations, o.constrainedChoiceConsiderations) && deepEquals(rollupConsiderations, o.rollupConsiderations) && deepEquals(rollupRules, o.rollupRules) && deepEquals(sequencingRules, o.sequencingRules) && deepEquals(objectives, o.objectives)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Single children come first in a fixed order, objectives last among them, and then every
     * SequencingRules entry. A null field is skipped.
     */
    @Override
    public List<? extends IManifestElement> getChildren() {
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if (limitConditions != null) {
            elems.add(limitConditions);
        }
        if (controlMode != null) {
            elems.add(controlMode);
        }
        if (randomizationControls != null) {
            elems.add(randomizationControls);
        }
        if (deliveryControls != null) {
            elems.add(deliveryControls);
        }
        if (constrainedChoiceConsiderations != null) {
            elems.add(constrainedChoiceConsiderations);
        }
        if (rollupConsiderations != null) {
            elems.add(rollupConsiderations);
        }
        if (rollupRules != null) {
            elems.add(rollupRules);
        }
        if (objectives != null) {
            elems.add(objectives);
        }
        sequencingRules.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren() {
        // Mirrors getChildren: true when any single child is set or the rule list is non-empty.
        return limitConditions != null || controlMode != null || randomizationControls != null || deliveryControls != null || constrainedChoiceConsiderations != null || rollupConsiderations != null || rollupRules != null || objectives != null || !sequencingRules.isEmpty();
    }
}
