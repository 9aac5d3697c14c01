/*
 * Models the educational category of a Lom: five optional single-valued children and six lists of
 * children. Each setter follows the same pattern of capturing the old value, storing the new one,
 * reparenting it when non-null and firing a property change named after the field. clone,
 * deepEquals, getChildren and hasChildren each walk all eleven parts, so adding a field means
 * updating all four alongside a new getter and, for a single child, a setter. The ItemType
 * annotation on each getter names the element class that getter returns or holds.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.IManifestElement;
import com.melsavel.model.annotation.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Children: Context,Description,InteractivityLevel,InteractivityType,IntendedEndUserRole
 *   	LearningResourceType,SemanticDensity,TypicalAgeRange,Difficulty,TypicalLearningTime,Language
 *  Description:
 * This category describes the key educational or pedagogic characteristic of the Learning Object.
 *
 */
public class Educational extends AbstractManifestElement<Lom> implements IDescriptionContainer<Lom>, ILanguageContainer<Lom>
{
    /**
     * One of five single-valued children; each stays null until its setter is called and is
     * reported by getChildren only when set.
     */
    private InteractivityType interactivityType;

    private InteractivityLevel interactivityLevel;

    private SemanticDensity semanticDensity;

    private Difficulty difficulty;

    /**
     * Held as a single child; it is cloned, compared and listed the same way as the other four
     * singles.
     */
    private TypicalLearningTime typicalLearningTime;

    /****************************************************************
     * - LearningResourceType
     *   Description:
     *   Specific kind of Learning Resource.
     *   The most dominant kind shall be first.
     */
    private ChildList<LearningResourceType, Educational> learningResourceTypes = new ChildList<LearningResourceType, Educational>(this);

    /****************************************************************
     *  IntendedEndUserRole
     *  Description: The main user in an end user role.
     *  The most dominant end user role shall be first.
     */
    private ChildList<IntendedEndUserRole, Educational> intendedEndUserRoles = new ChildList<IntendedEndUserRole, Educational>(this);

    /****************************************************************
     *   Description: The principal environment within which the learning and educational experience takes place.
     */
    private ChildList<Context, Educational> contexts = new ChildList<Context, Educational>(this);

    /****************************************************************
     *   Description: Age of the typical intended user.
     */
    private ChildList<TypicalAgeRange, Educational> typicalAgeRanges = new ChildList<TypicalAgeRange, Educational>(this);

    /****************************************************************
     *  Description
     *  Description:
     *   Comments on how this Learning Object is to be used preferable with important issues or assumptions
     *   emphasized. The first occurrence shall be the most dominant one. Other occurrences may be in
     *   other languages and more detailed.
     */
    private ChildList<Description, IDescriptionContainer> descriptions = new ChildList<Description, IDescriptionContainer>(this);

    /****************************************************************
     * Language
     *   The most dominant language shall be first.
     */
    private ChildList<Language, ILanguageContainer> languages = new ChildList<Language, ILanguageContainer>(this);

    /**
     * All five setters share one order: old value, assignment, setParent on a non-null value, then
     * the event. Reparenting before firing means listeners already see the new child attached to
     * this element.
     */
    public void setInteractivityType(final InteractivityType interactivityType)
    {
        Object oldValue = this.interactivityType;
        this.interactivityType = interactivityType;
        // A null argument clears the field; the event still fires, with null as the new value.
        if( this.interactivityType != null )
            this.interactivityType.setParent(this);

        // The property name passed here is the field name, and the other setters follow the same
        // convention.
        firePropertyChange(this,"interactivityType", oldValue, this.interactivityType);
    }

    /**
     * @return Interactivity Type
     */
    @ItemType
    public InteractivityType getInteractivityType()
    {
        return interactivityType;
    }

    /**
     * Replacing an existing level does not change the old level's parent; only the new value is
     * reparented.
     */
    public void setInteractivityLevel(final InteractivityLevel interactivityLevel)
    {
        Object oldValue = this.interactivityLevel;
        this.interactivityLevel = interactivityLevel;
        if( this.interactivityLevel != null )
            this.interactivityLevel.setParent(this);

        firePropertyChange(this,"interactivityLevel", oldValue, this.interactivityLevel);
    }

    /**
     * @return Interactivity Level
     */
    @ItemType
    public InteractivityLevel getInteractivityLevel()
    {
        return interactivityLevel;
    }

    /**
     * Like the other setters, this accepts an element whatever its current parent and points that
     * parent here.
     */
    public void setSemanticDensity(final SemanticDensity semanticDensity)
    {
        Object oldValue = this.semanticDensity;
        this.semanticDensity = semanticDensity;
        if( this.semanticDensity != null )
            this.semanticDensity.setParent(this);

        firePropertyChange(this,"semanticDensity", oldValue, this.semanticDensity);
    }

    /**
     * @return Semantic Density
     */
    @ItemType
    public SemanticDensity getSemanticDensity()
    {
        return semanticDensity;
    }

    public void setDifficulty(final Difficulty difficulty)
    {
        Object oldValue = this.difficulty;
        this.difficulty = difficulty;
        if( this.difficulty != null )
            this.difficulty.setParent(this);

        firePropertyChange(this,"difficulty", oldValue, this.difficulty);
    }

    /**
     * @return Difficulty
     */
    @ItemType
    public Difficulty getDifficulty()
    {
        return difficulty;
    }

    /**
     * Fires "typicalLearningTime"; as with the others, the replaced value keeps whatever parent it
     * had.
     */
    public void setTypicalLearningTime(final TypicalLearningTime typicalLearningTime)
    {
        Object oldValue = this.typicalLearningTime;
        this.typicalLearningTime = typicalLearningTime;
        if( this.typicalLearningTime != null )
            this.typicalLearningTime.setParent(this);

        firePropertyChange(this,"typicalLearningTime", oldValue, this.typicalLearningTime);
    }

    /**
     * @return Typical Learning Time
     */
    @ItemType
    public TypicalLearningTime getTypicalLearningTime()
    {
        return typicalLearningTime;
    }

    /**
     * @return Type of learning resource.
     */
    @ItemType(itemClass=LearningResourceType.class)
    public ChildList<LearningResourceType, Educational> getLearningResourceTypes()
    {
        // The list object itself is returned, so callers add or remove learning resource types
        // through it directly; there is no setter.
        return learningResourceTypes;
    }

    /**
     * @return Intended End User Role
     */
    @ItemType(itemClass=IntendedEndUserRole.class)
    public ChildList<IntendedEndUserRole, Educational> getIntendedEndUserRoles()
    {
        // Returned by reference like the other list getters, so changes made through it show up in
        // getChildren and hasChildren.
        return intendedEndUserRoles;
    }

    /**
     * @return Context
     */
    @ItemType(itemClass=Context.class)
    public ChildList<Context, Educational> getContexts()
    {
        return contexts;
    }

    /**
     * @return Typical Age Range
     */
    @ItemType(itemClass=TypicalAgeRange.class)
    public ChildList<TypicalAgeRange, Educational> getTypicalAgeRanges()
    {
        return typicalAgeRanges;
    }

    /**
     * @return Description
     */
    @ItemType(itemClass=Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions()
    {
        return descriptions;
    }

    /**
     * @return Language
     */
    @ItemType(itemClass=Language.class)
    public ChildList<Language, ILanguageContainer> getLanguages()
    {
        // Languages and descriptions use container interfaces as their owner type, unlike the four
        // Educational-typed lists above.
        return languages;
    }

    @Override
    public Educational clone() throws CloneNotSupportedException
    {
        // Fields are copied one by one onto a fresh instance: single children are cloned and
        // reparented to o when present, and lists are deep-copied with o as owner.
        Educational o = new Educational();

        if( interactivityType != null )
        {
            o.interactivityType = interactivityType.clone();
            o.interactivityType.setParent(o);
        }

        // List copies are interleaved with the single fields here; each copy is independent, so
        // the order only decides when each one is made.
        o.learningResourceTypes = learningResourceTypes.deepCopy(o);

        if( interactivityLevel != null )
        {
            o.interactivityLevel = interactivityLevel.clone();
            o.interactivityLevel.setParent(o);
        }

        if( semanticDensity != null )
        {
            o.semanticDensity = semanticDensity.clone();
            o.semanticDensity.setParent(o);
        }

        o.intendedEndUserRoles = intendedEndUserRoles.deepCopy(o);

        o.contexts = contexts.deepCopy(o);

        o.typicalAgeRanges = typicalAgeRanges.deepCopy(o);

        if( difficulty != null )
        {
            o.difficulty = difficulty.clone();
            o.difficulty.setParent(o);
        }

        if( typicalLearningTime != null )
        {
            o.typicalLearningTime = typicalLearningTime.clone();
            o.typicalLearningTime.setParent(o);
        }

        // Descriptions and languages are copied last, after all single children.
        o.descriptions = descriptions.deepCopy(o);
        o.languages = languages.deepCopy(o);

        // The copy shares the original's parent reference but is not added to that parent by this
        // method.
        o.parent = parent;

        return o;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Educational) {
            Educational o = (Educational) obj;
            // All eleven parts must match; the parent is not compared, and each part goes through
            // the two-argument deepEquals.
            if (deepEquals(interactivityType, o.interactivityType) && deepEquals(learningResourceTypes, o.learningResourceTypes)
                    && deepEquals(interactivityLevel, o.interactivityLevel) && deepEquals(semanticDensity, o.semanticDensity)
                    && deepEquals(intendedEndUserRoles, o.intendedEndUserRoles) && deepEquals(contexts, o.contexts) && deepEquals(
                    typicalAgeRanges, o.typicalAgeRanges) && deepEquals(difficulty, o.difficulty)
                    && deepEquals(typicalLearningTime, o.typicalLearningTime) && deepEquals(descriptions, o.descriptions)
                    && deepEquals(languages, o.languages)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public List<? extends IManifestElement> getChildren()
    {
        // The order is fixed: the five single children in declaration order, then the six lists;
        // with interactivityType and two contexts set, the result is [interactivityType, context1,
        // context2].
        List<IManifestElement> elems = new ArrayList<IManifestElement>();
        if( interactivityType != null )
            elems.add(interactivityType);

        if( interactivityLevel != null )
            elems.add(interactivityLevel);

        if( semanticDensity != null )
            elems.add(semanticDensity);

        if( difficulty != null )
            elems.add(difficulty);

        if( typicalLearningTime != null )
            elems.add(typicalLearningTime);

        // The lists are appended after all single children, with learning resource types first and
        // languages last.
        learningResourceTypes.addAllTo(elems);
        intendedEndUserRoles.addAllTo(elems);
        contexts.addAllTo(elems);
        typicalAgeRanges.addAllTo(elems);
        descriptions.addAllTo(elems);
        languages.addAllTo(elems);
        return elems;
    }

    @Override
    public boolean hasChildren()
    {
        // Returns false only when all five single children are null and all six lists are empty;
        // any one present child makes it true.
        if( interactivityType == null && interactivityLevel == null && semanticDensity == null && difficulty == null
                 && typicalLearningTime == null && learningResourceTypes.isEmpty() &&
                 intendedEndUserRoles.isEmpty() && contexts.isEmpty() && typicalAgeRanges.isEmpty() &&
                 descriptions.isEmpty() && languages.isEmpty() )
        {
            return false;
        } else {
            return true;
        }
    }
}
