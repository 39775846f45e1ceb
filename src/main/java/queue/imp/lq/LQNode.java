package queue.imp.lq;

/**
 * Singly Linked Node. This class is used to build linked queues and contains
 * a reference to the next node.
 * 
 */
public class LQNode<E> {

	/** Reference to the element of this node. */
	private E element;

	/** Reference to the next node in the queue. */
	private LQNode<E> next;

	/**
	 * Initializes node with a given element in a new node.
	 * 
	 * @param e the element to be stored in the node
	 */
	public LQNode(E e) {
		// A node built with one argument ends the chain, and next stays null until setNext links
		// it.
		this(e, null);
	}

	/**
	 * Initializes node with a given element and a field to another node.
	 * 
	 * @param e the stored element
	 * @param n refers to next node
	 */
	public LQNode(E e, LQNode<E> n) {
		element = e;
		next = n;
	}

	/**
	 * Returns the node's element.
	 * 
	 * @return the node's element
	 */
	public E element() {
		return element;
	}

	/**
	 * Returns the next node.
	 * 
	 * @return the next node
	 */
	public LQNode<E> next() {
		return next;
	}

	/**
	 * Sets the next node.
	 * 
	 * @param next the next node
	 */
	public void setNext(LQNode<E> next) {
		// LinkedQueue calls this on the old rear to append a new node.
		this.next = next;
	}

}
