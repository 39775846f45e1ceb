package queue.imp.lq;

import queue.adt.Queue;
import queue.exc.EmptyQueueException;

/**
 * Implementation of the TAD Queue in a linked list.
 */
public class LinkedQueue<E> implements Queue<E> {

	/** Front of the queue. */
	private LQNode<E> front;

	/** Rear of the queue. */
	private LQNode<E> rear = null;

	/** Actual number of elements in the queue. */
	private int size;

	/**
	 * Initializes the queue.
	 */
	public LinkedQueue() {
		front = null; // the front of the queue is null because the queue is empty
		size = 0;
	}

	/**
	 * @see queue.adt.Queue#dequeue()
	 */
	public E dequeue() throws EmptyQueueException {
		if (isEmpty())
			throw new EmptyQueueException("LinkedQueue.dequeue() : the queue is empty");
		E tmp = front.element(); // auxiliar variable to return the element
		// Dequeuing the last element leaves front null while rear still points to the old node.
		// enqueue checks size and resets both, so that stale rear is never read.
		front = front.next();
		size--;

		return tmp;
	}

	/**
	 * @see queue.adt.Queue#enqueue(java.lang.Object)
	 */
	public void enqueue(E element) {
		LQNode<E> newNode = new LQNode<>(element);

		// Emptiness is decided by size rather than by rear, so a leftover rear from an emptied
		// queue is ignored.
		if (this.isEmpty()) {
			rear = newNode; // if the queue is empty the new node is front and rear
			front = newNode;
		} else {
			rear.setNext(newNode);
			// Advances rear to the node just linked. The old rear keeps its link.
			rear = rear.next();
		}
		size++;

	}

	/**
	 * @see queue.adt.Queue#front()
	 */
	public E front() throws EmptyQueueException {
		if (this.isEmpty())
			throw new EmptyQueueException("LinkedQueue.front() : the queue is empty");
		return front.element();
	}

	/**
	 * @see queue.adt.Queue#isEmpty()
	 */
	public boolean isEmpty() {
		if (this.size() == 0)
			return true;
		else
			return false;

	}

	/**
	 * @see queue.adt.Queue#size()
	 */
	public int size() {
		return size;
	}

	/**
	 * toString. Each element is written between brackets, from the front to the
	 * rear.
	 * 
	 * @return the queue as a String
	 */
	public String toString() {
		if (this.isEmpty())
			return "Empty Queue";
		LQNode<E> tmp = front;
		String s = "";
		while (tmp != null) {
			s += "[" + tmp.element() + "]";
			tmp = tmp.next();
		}
		return s;

	}
}
