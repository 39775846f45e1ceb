/*
 * Holds one element and a forward link, and serves as the Position that SLList hands out. Both
 * setters return the value they replace.
 */
package list.imp.sll;

import list.adt.Position;

public class SLNode<E> implements Position<E> {
	protected E element;
	protected SLNode<E> next;
	
	public SLNode (E element) {
		this(element, null);
	}
	
	public SLNode(E element, SLNode<E> next) {
		this.element = element;
		this.next = next;
	}

	public E element() { return this.element; }

	public SLNode<E> next() { return this.next; }
	
	public E setElement(E element) {
		E tmp = this.element;
		this.element = element;
		return tmp;
	}
	
	public SLNode<E> setNext(SLNode<E> next) {
		SLNode<E> tmp = this.next;
		this.next = next;
		return tmp;
	}
	
	public String toString() { return "pos: " + this.element; }
}
