/*
 * Models a classification under a Lom: an optional purpose plus lists of taxon paths, keywords and
 * descriptions. setPurpose attaches the new purpose to this element and announces the swap as a
 * "purpose" property change, while the lists are reached and edited through their getters. clone
 * and deepEquals cover the same four parts, so each new field needs handling in both.
 */
package com.melsavel.model.metadata;

import com.melsavel.model.AbstractManifestElement;
import com.melsavel.model.ChildList;
import com.melsavel.model.annotation.ItemType;

/**
 *-  Children: Purpose,Description,Keyword,TaxonPath
 *   Description:
 *         The following data elements describe a characteristic or feature of the
 *         Learning Object in reference to a particular classification system. Further refinements can be made
 *         based on the taxonomy described in the classification system.
 *
 */
public class Classification extends AbstractManifestElement<Lom> implements IKeywordContainer<Lom>, IDescriptionContainer<Lom>
{
    private Purpose purpose;

    /**
     * taxonPaths is typed with Classification as its owner, while keywords and descriptions use
     * container interfaces, the same ones Annotation and other elements implement to hold those
     * children.
     */
    private ChildList<TaxonPath, Classification> taxonPaths = new ChildList<TaxonPath, Classification>(this);

    private ChildList<Keyword, IKeywordContainer> keywords = new ChildList<Keyword, IKeywordContainer>(this);

    private ChildList<Description, IDescriptionContainer> descriptions = new ChildList<Description, IDescriptionContainer>(this,1);

    public void setPurpose(final Purpose purpose)
    {
        // Capturing the old value first lets the event report both sides of the change; a null
        // argument clears the purpose without any setParent call.
        Object oldValue = this.purpose;
        this.purpose = purpose;
        if( this.purpose != null )
            this.purpose.setParent(this);

        firePropertyChange(this,"purpose", oldValue, this.purpose);
    }

    /**
     * @return Classification Purpose
     */
    @ItemType
    public Purpose getPurpose()
    {
        return purpose;
    }

    /**
     * @return TaxonPath
     */
    @ItemType(itemClass=TaxonPath.class)
    public ChildList<TaxonPath, Classification> getTaxonPaths()
    {
        return taxonPaths;
    }

    /**
     * @return Keyword
     */
    @ItemType(itemClass=Keyword.class)
    public ChildList<Keyword, IKeywordContainer> getKeywords()
    {
        return keywords;
    }

    /**
     * @return Classification Description
     */
    @ItemType(itemClass=Description.class)
    public ChildList<Description, IDescriptionContainer> getDescriptions()
    {
        return descriptions;
    }

    @Override
    public Classification clone() throws CloneNotSupportedException
    {
        Classification o = new Classification();

        // Only a present purpose is cloned; the copy's parent is then pointed at the new
        // Classification rather than at this one.
        if( purpose != null )
        {
            o.purpose = purpose.clone();
            o.purpose.setParent(o);
        }

        o.taxonPaths = taxonPaths.deepCopy(o);

        o.descriptions = descriptions.deepCopy(o);

        o.keywords = keywords.deepCopy(o);

        // The copy shares the original's parent reference.
        o.parent = parent;

        return o;
    }

    public boolean deepEquals(Object obj)
    {
        if (obj == null) {
            return false;
        }

        if (obj instanceof Classification)
        {
            Classification o = (Classification) obj;
            if (deepEquals(purpose, o.purpose) && deepEquals(taxonPaths, o.taxonPaths)
                    && deepEquals(descriptions, o.descriptions) && deepEquals(keywords, o.keywords))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }
}
