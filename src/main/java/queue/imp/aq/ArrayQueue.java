package queue.imp.aq;

import queue.adt.Queue;
import queue.exc.EmptyQueueException;
import queue.exc.FullQueueException;

/**
 * Implementation of the TAD Queue in an array.
 * 
 * This queue can be made resizable by passing the boolean 'true' when you
 * create a new queue.
 */
public class ArrayQueue<E> implements Queue<E> {

	/** Default array capacity. */
	public static final int DEFAULT_CAPACITY = 16;

	/** Generic array used for storage. */
	private E[] array;

	/** When true the array will resize when full. */
	private boolean resizable;

	/** Actual number of elements in the queue. */
	private int size;

	/** Index of the front of the queue. */
	private int front;

	/** Index of the rear of the queue. */
	private int rear;

	/**
	 * Create a new resizable queue with default capacity.
	 */
	public ArrayQueue() {
		this(DEFAULT_CAPACITY, true);
	}

	/**
	 * Creates a queue.
	 * 
	 * @param cap      the queue capacity
	 * @param resizable true if the queue supports resizing
	 */
	@SuppressWarnings("unchecked")
	public ArrayQueue(int cap, boolean resizable) {
		array = (E[]) (new Object[cap]);
		size = 0;
		// When empty and when full, rear equals front. Only size tells these two states apart.
		front = 0;
		rear = 0;
		this.resizable = resizable;
	}

	/**
	 * @see queue.adt.Queue#dequeue()
	 */
	public E dequeue() throws EmptyQueueException {
		if (isEmpty())
			throw new EmptyQueueException("ArrayQueue.dequeue() : the queue is empty");
		E tmp = array[front];
		array[front] = null; // helps the Garbage Colector
		// The index wraps around the array, e.g. with length 16, front 15 moves to 0.
		front = (front + 1) % array.length;
		size--;

		return tmp;

	}

	/**
	 * @see queue.adt.Queue#enqueue(java.lang.Object)
	 */
	public void enqueue(E element) throws FullQueueException {
		// The full check must come before the write, since a full queue has rear == front and
		// writing would overwrite the front element.
		if (this.isFull())
			if (!resizable)
				throw new FullQueueException("ArrayQueue.enqueue (E) : the queue is full");
			else
				resize();

		array[rear] = element;
		rear = (rear + 1) % array.length;
		size++;

	}

	/**
	 * @see queue.adt.Queue#front()
	 */
	public E front() throws EmptyQueueException {
		if (this.isEmpty())
			throw new EmptyQueueException("ArrayQueue.front() : the queue is empty");
		else
			return array[front];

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
	 * Returns true if the array is full and false otherwise.
	 * 
	 * @return true if array is full, false otherwise
	 */
	public boolean isFull() {
		if (this.size() == array.length)
			return true;
		else
			return false;

	}

	/**
	 * Resize the array. Extends the array's capacity by a factor of two but never
	 * converts the queue to resizable.
	 */
	@SuppressWarnings("unchecked")
	private void resize() {
		Object[] tmp = new Object[array.length * 2];
		int aux = front; // auxiliar variable to work with the front of the array

		// Copies in queue order starting from front, which unwraps the ring. This covers every
		// slot because resize runs only when size == array.length.
		for (int i = 0; i < array.length; i++) {
			tmp[i] = array[aux];
			aux = (aux + 1) % array.length;
		}
		front = 0; // now the front is at the position 0 of the array
		// Example: 16 elements now sit at 0..15 in a 32-slot array, so the next enqueue writes at
		// 16.
		rear = array.length; // set the rear to the old array size, the next position to be inserted
		array = (E[]) (tmp);
	}

	/**
	 * @see queue.adt.Queue#size()
	 */
	public int size() {
		return size;
	}

	/**
	 * toString. Each slot of the array is written between brackets, in array
	 * order.
	 * 
	 * @return the queue as a String
	 */
	public String toString() {
		if (this.isEmpty())
			return "Empty Queue";
		String s = "";
		// Walks the raw array, so empty slots print as [null], and after wrapping the order
		// differs from queue order.
		for (E e : array)
			s += "[" + e + "]";

		return s;

	}
}
