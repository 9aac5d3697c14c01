package com.melsavel.model;

import com.melsavel.model.annotation.ItemType;

/**
 * 
 * @param <P> The type of the parent: it is always an ItemContainer,
 * 		but, due to recursion issues, it cannot be specified during declaration
 */
public abstract class ItemContainer<P extends IManifestElement>
			extends AbstractManifestElement<P> implements IIdentifiedObject<P> {
	protected ChildList<Item, ItemContainer> items;
	
	public ItemContainer() {
		super();
		items = new ChildList<Item, ItemContainer>(this, -1, 5);
	}
	
	@ItemType(itemClass = Item.class)
	public ChildList<Item, ItemContainer> getItems() { return items; }
	
	/**
	 * Searches direct children only, not nested items, and returns null if none match. Children
	 * without an id are skipped.
	 */
	public Item findItem(String id) {
		for (Item item : items) {
			if (item.getId() != null && item.getId().equals(id))
				return item;
		}
		return null;
	}
}
