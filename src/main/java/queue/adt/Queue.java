package queue.adt;

import queue.exc.EmptyQueueException;

/**
 * TAD Queue. To store elements in FIFO mode (first in first out).
 */
public interface Queue<E> {

	/**
	 * Removes and returns the element in front of the queue.
	 * 
	 * @return the element in front of the queue
	 * @throws EmptyQueueException
	 */
	public E dequeue() throws EmptyQueueException;

	/**
	 * Adds an element to the rear of the queue.
	 * 
	 * @param element the element to be added
	 */
	public void enqueue(E element);

	/**
	 * Return the element in front of the queue (without removing it).
	 * 
	 * @return the element in front of the queue
	 * @throws EmptyQueueException
	 */
	public E front() throws EmptyQueueException;

	/**
	 * Test whether queue is empty.
	 * 
	 * @return true if queue is empty, false otherwise
	 */
	public boolean isEmpty();

	/**
	 * Return the number of elements in the queue.
	 * 
	 * @return number of elements in the queue
	 */
	public int size();

}
