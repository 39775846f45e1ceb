package list.imp.dll;

import list.adt.Position;

/**
 * Each node is its own Position, with links to the previous and the next node. DLList keeps a
 * header and a trailer node holding null at the two ends.
 */
public class DLNode<E> implements Position<E> {
	protected E element;
	protected DLNode<E> next;
	protected DLNode<E> prev;

	public DLNode(E element) {
		this.element = element;
	}

	public E element() { return this.element; }

	public DLNode<E> next() { return this.next; }

	public DLNode<E> prev() { return this.prev; }

	public void setElement(E element) { this.element = element; }

	public void setNext(DLNode<E> next) { this.next = next; }

	public void setPrev(DLNode<E> prev) { this.prev = prev; }
}
