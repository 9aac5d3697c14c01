package com.melsavel.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list of child elements of a manifest element. Every change made through this list sets the 
 * parent of the children and notifies the root manifest, if any.
 */
public class ChildList<E extends IManifestElement<P>, P extends IManifestElement> implements Iterable<E>, Cloneable {

	protected P parent;
	protected List<E> items;
	/**
	 * -1 means no limit. Any other value is the maximum number of items.
	 */
	protected int maxAllowed;
	
	/**
	 * Creates a list with no maximum number of items
	 */
	public ChildList (P p) {
		this(p,-1);
	}
	
	/**
	 * 
	 * 
	 * @param  - p A reference to the parent object for which this list is being created
	 * @param  - maxNum The maximum number of allowed items in the list, or -1 for no limit
	 */
	public ChildList (P p, int maxNum) {
	
		parent = p;
		
		// ArrayList rejects a negative capacity, so a negative maxNum other than -1 throws
		// IllegalArgumentException here.
		items = (maxNum == -1) ? new ArrayList<E>() : new ArrayList<E>(maxNum);

		maxAllowed = maxNum;
			
	}
	
	/**
	 * 
	 * 
	 * @param  - p 		A reference to the parent object for which this list is being created
	 * @param  - maxNum The maximum number of allowed items
	 * @param  - size 	The initial capacity of the list 
	 */
	public ChildList (P p, int maxNum, int size) {
	
		parent = p;
		
		// size is only the initial capacity and is not checked against maxNum.
		items = new ArrayList<E>(size);
		
		maxAllowed = maxNum;
			
	}
	
	/**
	 * Returns true if one more element can be added without exceeding the maximum
	 */
	public final boolean canAdd() {

		if (maxAllowed != -1 && size()+1 > maxAllowed) {
			return false;
		}
		
		return true;
		
	}
	
	/**
	 * Adds an object at the end of the list, setting its parent and notifying the root manifest
	 * 
	 * @param  obj
	 */
	public final void add(E obj) {

		// The limit is enforced only by an assert, so with assertions disabled the add goes ahead.
		// Callers should check canAdd first.
		checkCapacity();
		// The parent is set before insertion and notification, so listeners see a fully attached
		// child. Duplicates are not rejected.
		obj.setParent(parent);
		items.add(obj);
		
		// Without a root manifest the change is made with no event.
		Manifest m = parent.getRootManifest();
		
		if (m != null) {
			m.fireChildAdded(parent, obj);
		}
		
	}

	/**
	 * Following the same same considerations of add(E), this method adds an object at a certain index in 
	 * the list managed by this object.
	 * <p>
	 * @param obj
	 * @param index
	 */
	public final void add(E obj, int index) {

		checkCapacity();
		obj.setParent(parent);
		items.add(index, obj);
		
		Manifest m = parent.getRootManifest();
		
		if (m != null) {
			m.fireChildAdded(parent, obj);
		}
		
	}
	
	/**
	 * Checks if capacity allows to add one more element to the array managed by this ChildList object
	 */
	private void checkCapacity() {
		
		if (maxAllowed == -1) return;
		
		assert size()+1 <= maxAllowed : 
			"Can't add another object to this ChildList, maximum reached";

		
	}
	
	/**
	 * Removes an object from the List
	 */
	public final boolean remove(E obj) {
		boolean ret;
		// Removes the first element equal to obj. The event fires only when something was removed.
		// The removed object's parent is left as it was.
		if (ret = items.remove(obj)) {
			Manifest m = parent.getRootManifest();
			if (m != null) {
				m.fireChildRemoved(parent, obj);
			}
		}
		return ret;
	}
	
	/**
	 * Returns the current position of the specified object in the array list managed by this object
	 */
	public final int indexOf (E obj) {
		return items.indexOf(obj);
	}
	
	/**
	 * 
	 * 
	 * @param  - index An integer value representing the object's position in the array collection
	 * @return A reference to a desired target object
	 */
	public final E get(int index) {
		return items.get(index);
	}
	
	/**
	 * Moves the specified object up one position in the array list managed by this object.
	 * If the object is already at the top nothing happens; it must be present in the list.
	 */
	public final void moveUp(E obj) {
		
		int oldIndex = items.indexOf(obj);
		
		assert oldIndex != -1 : 
			"The object can't be found in the ChildList";
		
		// At the top there is no swap and no event. The event carries the new index.
		if (oldIndex > 0) {
			Collections.swap(items, oldIndex, oldIndex-1);
			Manifest m = parent.getRootManifest();
			if (m != null) {
				m.fireChildMoved(parent, obj, oldIndex-1);
			}
		}
		
	}

	/**
	 * Moves the specified object down one position in the array list managed by this object.
	 * If the object is already at the last position nothing happens; it must be present in the list.
	 */
	public final void moveDown(E obj) {
		
		int oldIndex = items.indexOf(obj);
		
		assert oldIndex != -1 : 
			"The object can't be found in the ChildList";
		
		if (oldIndex < items.size() - 1) {
			Collections.swap(items, oldIndex, oldIndex+1);
			Manifest m = parent.getRootManifest();
			if (m != null) {
				m.fireChildMoved(parent, obj, oldIndex+1);
			}
		}
		
	}

	/**
	 * Moves the specified object to the selected index in the array list managed by this object.
	 * The object must be present in the list and the index must be in range.
	 * 
	 * if the destination index is lesser than the original one, the object is inserted at that position, and the current 
	 * object is shifted
	 */
	public final void move (E obj, int newIndex) {
		
		int oldIndex = items.indexOf(obj);
		
		assert oldIndex != -1 : 
			"The object can't be found in the ChildList";
		
		assert newIndex >= 0 && newIndex < items.size() :
			"Can't move the object to index " + newIndex;

		// If the destination node is the current one, we don't need to move the object
		if (newIndex == oldIndex) return;
		
		items.remove(obj);
		
		// Removing obj leaves one slot fewer, so inserting at newIndex lands it exactly there in
		// either direction. Example: [A,B,C,D] with move(A,2) gives [B,C,A,D].
		items.add(newIndex, obj);
		Manifest m = parent.getRootManifest();
		if (m != null) {
			m.fireChildMoved(parent, obj, newIndex);
		}
		
	}
	
	/**
	 * 
	 * 
	 * @param  - obj An object whose presence in the array list managed by this object is being tested
	 * @return true if the object is already present in the array list, or false if it is not
	 */
	public final boolean contains(E obj) {
		return items.contains(obj);
	}
	
	/**
	 * Returns the number of elements in the list
	 */
	public final int size() {
		return items.size();
	}
	
	/**
	 * Returns true if the list has no elements
	 */
	public final boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * 
	 * 
	 * @param  - E[] array
	 * @return an array with the elements of the list, as in List.toArray(T[])
	 */
	@SuppressWarnings("unchecked")
	public final E[] toArray(E[] array) {

			return items.toArray(array);
	
	}

	/**
	 * 
	 * 
	 * @return Array iterator object
	 */
	public Iterator<E> iterator() {
		return items.iterator();
	}

	/**
	 * Adds this object collection to a Collection object that can deal with generic objects
	 * <p>
	 * @param col the collection to which we want to add the objects we have
	 */
	public final void addAllTo(Collection<IManifestElement> col) {

		col.addAll(items);
		
	}
	
	@Override
	public final ChildList<E, P> clone() throws CloneNotSupportedException {
		// The copies are attached to this list's own parent, so its root manifest gets a
		// childAdded event for each.
		return deepCopy(parent);
	}
	
	/**
	 * Returns a new ChildList for the given parent that holds a clone of each object of this instance.
	 * <p>
	 * @param parent the parent of the new list
	 * @return a deep copy of this instance
	 * @throws CloneNotSupportedException
	 */
	@SuppressWarnings("unchecked")
	public final ChildList<E, P> deepCopy(P parent) throws CloneNotSupportedException {

		// The copy keeps the item limit. Going through add sets each clone's parent to the new
		// parent and notifies that parent's root manifest.
		ChildList<E, P> toReturn = new ChildList<E, P>(parent, maxAllowed);
		
		for (E obj : items) {
			toReturn.add((E)obj.clone());
		}
		
		return toReturn;
	}
	
	/**
	 * Returns true if the other list has the same size and each of its elements is deepEquals 
	 * to the element at the same position in this list.
	 */				
	public final boolean sameChildren(ChildList<E, P> other) {
		
		if (other == null) return false;
			
		if (this.size() != other.size()) {
			return false;
		}

		// Order matters: the same elements in a different order make the lists differ.
		for (int i = 0; i < this.size(); i++) {
			if (!this.get(i).deepEquals(other.get(i))) {
				return false;
			}
		}
		
		return true;

	}

}
