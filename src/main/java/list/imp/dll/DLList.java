/*
 * Keeps elements in a doubly linked chain between two sentinel nodes that hold no element, so
 * inserting or removing next to either end relinks neighbours without special cases. The positions
 * handed out are the nodes themselves, and checkPosition turns a caller's Position back into a
 * node before any change is made. The size field is updated by each add and remove and decides
 * what isEmpty, first, last and checkPosition do. Iteration goes through ListIterator, which walks
 * the list with first, last and next.
 */
package list.imp.dll;

import java.util.Iterator;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.BoundaryViolationException;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;
import list.imp.sll.SLList;
import list.iterator.ListIterator;

public class DLList<E> implements PositionList<E> {
	/**
	 * header and trailer are sentinels: real nodes lie strictly between them, header.next() is the
	 * first node and trailer.prev() the last.
	 */
	protected DLNode<E> header;
	protected DLNode<E> trailer;
	protected int size;
	
	public DLList() {
		header  = new DLNode<E>(null);
		trailer = new DLNode<E>(null);
		// Linking the sentinels to each other gives the empty state that every add relies on,
		// where header.next() and trailer.prev() are never null.
		header.setNext(trailer);
		trailer.setPrev(header);
		size = 0;
	}

	public Position<E> addAfter(Position<E> pos, E element)
			throws InvalidPositionException {
		DLNode<E> p = checkPosition(pos);
		// Captured before p's next link is overwritten below.
		DLNode<E> next = p.next();
		DLNode<E> newnode = new DLNode<E>(element);
		newnode.setNext( next );
		newnode.setPrev( p );
		// If p is the last node, next is the trailer, so the trailer's prev becomes the new node
		// and last() returns it from now on.
		p.setNext( newnode );
		next.setPrev( newnode );
		size++;
		return newnode;
	}

	public Position<E> addBefore(Position<E> pos, E element) throws InvalidPositionException {
		DLNode<E> p = checkPosition(pos);
		// When p is the first node, prev is the header sentinel, so header.next() becomes the new
		// node.
		DLNode<E> prev = p.prev();
		DLNode<E> new_node = new DLNode<E>(element);
		new_node.setPrev(prev);
		new_node.setNext(p);
		prev.setNext(new_node);
		p.setPrev(new_node);
		size++;
		return new_node;
	}

	public Position<E> addFirst(E element) {
		DLNode<E> new_node = new DLNode<E>(element);
		DLNode<E> prev = this.header;
		// On an empty list next is the trailer, so the new node ends up both first and last.
		DLNode<E> next =this.header.next();
		new_node.setPrev(prev);
		new_node.setNext(next);
		prev.setNext(new_node);
		next.setPrev(new_node);
		size++;
		return new_node;
	}

	public Position<E> addLast(E element) {
		DLNode<E> new_node = new DLNode<E>(element);
		// On an empty list trailer.prev() is the header, so this links the new node between the
		// two sentinels.
		DLNode<E> last = this.trailer.prev();
		DLNode<E> next = this.trailer;
		new_node.setPrev(last);
		new_node.setNext(next);
		last.setNext(new_node);
		next.setPrev(new_node);
		size++;
		return new_node;
	}

	/**
	 * Rejects null, any position while the list is empty, anything that is not a DLNode, and a node
	 * with a null link, which is a removed node or a sentinel. With generics erased, the cast fails
	 * only on the node class, never on the element type.
	 */
	private DLNode<E> checkPosition(Position<E> pos) throws InvalidPositionException {
		if (pos == null) {
			throw new InvalidPositionException("DLList.CheckPosition (pos) :: the position has null value.");
		} 
		if (isEmpty()) {
			throw new InvalidPositionException("DLList.CheckPosition (pos) :: the position doesn't belong to this list.'");
		}
		DLNode<E> p;
		try {
			p = (DLNode<E>) pos;
		} catch (ClassCastException CCE) {
			throw new InvalidPositionException("DLList.CheckPosition (pos) :: the position type is invalid for this list");
		}
		if (p.prev() == null || p.next() == null) {
			throw new InvalidPositionException("DLList.CheckPosition (pos) :: the position doesn't belong to this list.");
		}
		return p;
	}

	public Position<E> first() throws EmptyListException {
		if (isEmpty()) {
			throw new EmptyListException("DLList.first () :: the list is empty");
		} 
		return this.header.next();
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
			throw new EmptyListException("DLList.last () :: the list is empty");
		}
		return this.trailer.prev();
	}

	public Position<E> next(Position<E> pos) throws InvalidPositionException, BoundaryViolationException  {
		DLNode<E> p = checkPosition(pos);
		// The boundary is the last real node, because its next is the trailer sentinel, which is
		// never handed out as a position.
		if (p == this.trailer.prev()) {
			throw new BoundaryViolationException("DLList.next() :: the last position has no next.");
		}
		return p.next();
	}

	public Iterable<Position<E>> positions() {
		// Copies the node references in order, first to last, into a new singly linked list; the
		// nodes are shared, but adding to or removing from this list afterwards does not change
		// the copy's order.
		PositionList<Position<E>> list = new SLList<Position<E>>();
		DLNode<E> temp = this.header.next();
		while (temp != this.trailer) {
			list.addLast(temp);
			temp = temp.next();
		}
		return list;
	}

	public Position<E> prev(Position<E> pos) throws InvalidPositionException, BoundaryViolationException {
		DLNode<E> p = checkPosition(pos);
		if (p == this.header.next()) {
			throw new BoundaryViolationException("DLList.prev() :: the first position has no previous.");
		}
		return p.prev();
	}

	public E remove(Position<E> pos) throws InvalidPositionException {
		DLNode<E> p = checkPosition(pos);
		// The element is read before the node is cleared below.
		E tmp = pos.element();
		DLNode<E> prev = p.prev();
		DLNode<E> next = p.next();
		// Nulling both links makes checkPosition reject this node if it is passed in again; the
		// neighbours are then joined through the prev and next locals saved above.
		p.setNext(null);
		p.setPrev(null);
		p.setElement(null);
		prev.setNext(next);
		next.setPrev(prev);
		size--;
		return tmp;
	}

	public E set(Position<E> pos, E element) throws InvalidPositionException {
		DLNode<E> p = checkPosition(pos);
		// Only the element changes; the links and size stay as they are, and the previous element
		// is returned.
		E tmp = pos.element();
		p.setElement(element);
		return tmp;
	}

	public int size() {return size;}
	
	public String toString() {
		if (this.isEmpty()) {
			return "The List its empty";
		} else {
			String s = "";
			// Each element is wrapped in brackets, so the elements 1 and 2 give "[1][2]".
			for (E e : this) {
				s += "[" + e + "]";
			}
			return s;
		}
	}
}
