/*
 * Walks any PositionList from first to last using only its first, last and next methods. The
 * cursor holds the position whose element next() returns; a null cursor means the walk is over,
 * both for an empty list and after the last element.
 */
package list.iterator;

import java.util.Iterator;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.BoundaryViolationException;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;

public class ListIterator<E> implements Iterator<E>  {
	protected Position<E> cursor;
	protected PositionList<E> list;
	
	public ListIterator(PositionList<E> list) {
		this.list = list;
		try {
			this.cursor = list.first();
		} catch (EmptyListException ELE) {
			this.cursor = null;
		}
	}
	
	@Override
	public boolean hasNext() {
		if (cursor != null) {
			return true;
		}
		return false;
	}

	@Override
	public E next() throws NoSuchElementException {
		try {
			if (cursor == null) {
				throw new NoSuchElementException("");
			}
			E tmp = cursor.element();
			// Comparing with last before calling list.next avoids the BoundaryViolationException
			// at the end. With one element, the cursor equals last and becomes null after a single
			// call.
			cursor = (cursor == list.last())? null : list.next(cursor);
			return tmp;
		} catch (InvalidPositionException IPE) {
		} catch (BoundaryViolationException BVE) {
		} catch (EmptyListException e) {
		}
		// Reached when the list was changed under the cursor, so the walk cannot go on.
		throw new NoSuchElementException("ListIterator.next () :: the cursor is no longer in the list.");
	}

	@Override
	public void remove() {	}
}
