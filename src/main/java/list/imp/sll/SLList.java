/*
 * Keeps elements in a singly linked chain, with references to both ends and a count. Nodes have no
 * back link, so operations that need a predecessor (addBefore, removing a node that is not first,
 * and prev) copy the chain with positions() and scan it, which takes time in proportion to the
 * list's length. Operations at the head, the tail or after a known node relink directly. The size
 * field is the emptiness test used by addFirst, addLast, checkPosition, first and last.
 */
package list.imp.sll;

import java.util.Iterator;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.BoundaryViolationException;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;
import list.iterator.ListIterator;

public class SLList<E> implements PositionList<E> {
	protected SLNode<E> first;
	/**
	 * The last field lets addLast append without walking the chain.
	 */
	protected SLNode<E> last;
	protected int size;
	
	public SLList() {
		this.first = null;
		this.last  = null;
		this.size  = 0;
	}

	public Position<E> addAfter(Position<E> pos, E element) throws InvalidPositionException {
		SLNode<E> p = checkPosition(pos);
		SLNode<E> new_node = new SLNode<E>( element, p.next());
		p.setNext(new_node);
		// last moves only when p was the tail; an insert anywhere else leaves the tail unchanged.
		last = p == last ? new_node : last;
		size ++;
		return new_node;
	}

	/**
	 * Nodes have no back link, so the predecessor is found by the linear scan in prev(). prev()
	 * throws BoundaryViolationException when no node of this list precedes pos, so pos is not in it.
	 */
	public Position<E> addBefore(Position<E> pos, E element) throws InvalidPositionException {
		try {
			SLNode<E> p = checkPosition(pos);
			SLNode<E> new_node = new SLNode<E>(element,p);
			// Before the head, only first has to change, because the new node was already built
			// pointing at p.
			if (p == first) {
				first = new_node;
			} else {
				// Otherwise the predecessor q found by prev is pointed at the new node, which
				// already points at p, giving q -> new -> p.
				p = checkPosition(prev(pos));
				p.setNext(new_node);
			}
			size ++;
			return new_node;
		} catch (BoundaryViolationException BVE) {
			throw new InvalidPositionException("SLList.addBefore (pos,element) :: the position doesn't belong to this list.");
		}
	}

	public Position<E> addFirst(E element) {
		SLNode<E> new_node = new SLNode<E>(element,first);
		// On an empty list the new node is also the tail.
		if (isEmpty()) {
			last = new_node;
			first = new_node;
		} else {
			first = new_node;
		}
		size++;
		return new_node;
	}

	public Position<E> addLast(E element) {
		SLNode<E> new_node = new SLNode<E>(element,null);
		if (isEmpty()) {
			last  = new_node;
			first = new_node;
		} else {
			// The old tail is linked to the new node before last moves, so the chain stays
			// connected.
			last.setNext(new_node);
			last = new_node;
		}
		size++;
		return new_node;
	}

	/**
	 * Rejects null, any position while the list is empty, and anything that is not an SLNode.
	 */
	private SLNode<E> checkPosition(Position<E> pos) throws InvalidPositionException {
		if (pos == null) {
			throw new InvalidPositionException("SLList.CheckPosition (pos) :: the position has null value.");
		} 
		if (isEmpty()) {
			throw new InvalidPositionException("SLList.CheckPosition (pos) :: the position doesn't belong to this list.'");
		}
		SLNode<E> p;
		try {
			p = (SLNode<E>) pos;
		} catch (ClassCastException CCE) {
			throw new InvalidPositionException("SLList.CheckPosition (pos) :: the position type is invalid for this list");
		}
		return p;
	}

	public Position<E> first() throws EmptyListException {
		if (isEmpty()) {
			throw new EmptyListException("SLList.first () :: the list is empty");
		} 
		return first;
	}

	public boolean isEmpty() {
		if (this.size() == 0) {
			return true;
		}
		return false;
	}

	public Iterator<E> iterator() { return new ListIterator<E>(this);}

	public Position<E> last() throws EmptyListException {
		if (isEmpty()) {
			throw new EmptyListException("SLList.last () :: the list is empty");
		}
		return last;
	}

	public Position<E> next(Position<E> pos) throws InvalidPositionException, BoundaryViolationException {
		SLNode<E> p = checkPosition(pos);
		// The tail is the boundary because nothing follows it.
		if (p == last) {
			throw new BoundaryViolationException("SLList.next() :: the last position has no next.");
		}
		return p.next();
	}

	public Iterable<Position<E>> positions() {
		PositionList<Position<E>> list = new SLList<Position<E>>();
		SLNode<E> temp = first;
		while (temp != null) {
			list.addLast(temp);
			temp = temp.next();
		}
		return list;
	}

	public Position<E> prev(Position<E> pos) throws InvalidPositionException, BoundaryViolationException {
		SLNode<E> p = checkPosition(pos);
		if (p == first) {
			throw new BoundaryViolationException("SLList.prev() :: the first position has no previous.");
		} 
		// Scans a copy of the chain for the node whose next is pos. For a -> b -> c, prev(c)
		// checks a (next is b), then b (next is c) and returns b. If no node matches, next on the
		// tail throws BoundaryViolationException, which addBefore and remove turn into
		// InvalidPositionException.
		Iterable<Position<E>> list = positions();
		for (Position<E> tmp : list) {
			if (next(tmp).equals(pos)) {
				return tmp;
			}
		}
		return null;
	}

	public E remove(Position<E> pos) throws InvalidPositionException {
		SLNode<E> p = checkPosition(pos);
		E tmp = pos.element();
		if (p == first) {
			// Removing the head only advances first.
			first = first.next();
		} else {
			try {
				SLNode<E> prev = checkPosition(prev(pos));
				prev.setNext(p.next());
				// Removing the tail moves last back to its predecessor.
				if (p == last) {
					last = prev;
				}
			}	
			catch (BoundaryViolationException BVE) {
				throw new InvalidPositionException("SLList.remove (pos) :: the position doesn't belong to this list.");
			}
		}
		// The element and link are cleared only after the neighbours have been relinked.
		p.setElement(null);
		p.setNext(null);
		size--;
		return tmp;
	}

	public E set(Position<E> pos, E element) throws InvalidPositionException {
		SLNode<E> p = checkPosition(pos);
		// setElement returns the element it replaced, so set passes that value straight back.
		return p.setElement(element);
	}

	public int size() {return size;}
	
	public String toString() {
		if (this.isEmpty()) {
			return "The List its empty";
		} else {
			String s = "";
			for (E e : this) {
				s += "[" + e + "]";
			}
			return s;
		}
	}
}
