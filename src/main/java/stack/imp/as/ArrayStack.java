package stack.imp.as;

import stack.adt.Stack;
import stack.exc.EmptyStackException;
import stack.exc.FullStackException;

/**
 * Implementation of the TAD Stack in an array.
 */
public class ArrayStack<E> implements Stack<E> {

	/** The default capacity. */
	public static final int DEFAULT_CAPACITY = 16;

	/** Generic array used for storage. */
	private E[] array;

	/** When true the array will resize when full. */
	private boolean resizable;

	/** Actual number of elements in the stack. */
	private int size;

	/**
	 * Initializes a resizable stack with the default capacity.
	 */
	public ArrayStack() {
		this(DEFAULT_CAPACITY, true);
	}

	/**
	 * Initializes the stack with a given capcity.
	 * 
	 * @param cap       the capacity
	 * @param resizable true if array will be resizable
	 */
	@SuppressWarnings("unchecked")
	public ArrayStack(int cap, boolean resizable) {
		array = (E[]) new Object[cap];
		size = 0;
		this.resizable = resizable;
	}

	/**
	 * @see stack.adt.Stack#isEmpty()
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
	 * @see stack.adt.Stack#pop()
	 */
	public E pop() throws EmptyStackException {
		if (this.isEmpty())
			throw new EmptyStackException("ArrayStack.pop():: the stack is empty.");
		// Size is also the index of the next free slot, so decrementing first makes it point at
		// the top element.
		size--;
		E tmp = array[size]; // Saves on top of the stack before removing
		array[size] = null; // Helps garbage collector
		return tmp;

	}

	/**
	 * @see stack.adt.Stack#push(java.lang.Object)
	 */
	public void push(E element) throws FullStackException {
		// Grows before writing. Example: capacity 16 holding 16 elements doubles to 32, and the
		// new element goes at index 16.
		if (isFull())
			if (!resizable)
				throw new FullStackException("ArrayStack.push(element) :: the stack is full");
			else
				resize();

		array[size] = element;
		size++;

	}

	/**
	 * Resize the array. Extends the array's capacity by a factor of two but never
	 * converts the stack to resizable.
	 */
	@SuppressWarnings("unchecked")
	private void resize() {
		Object[] tmp = new Object[array.length * 2];

		// The bottom of the stack is always index 0, so a straight copy keeps every index valid.
		for (int i = 0; i < array.length; i++)
			tmp[i] = array[i];
		array = (E[]) (tmp);
	}

	/**
	 * @see stack.adt.Stack#size()
	 */
	public int size() {
		return size;
	}

	/**
	 * @see stack.adt.Stack#top()
	 */
	public E top() throws EmptyStackException {
		if (this.isEmpty())
			throw new EmptyStackException("ArrayStack.top():: the stack is empty.");
		else
			return array[size - 1];

	}

	/**
	 * toString. For convenience, the elements are separated with a new line.
	 * 
	 * @return the stack as a String
	 */
	public String toString() {
		if (isEmpty())
			return "[]";

		String s = "";
		// Slots above size are null because pop clears them. The output runs from bottom to top,
		// so the top is the last line, and null elements are not printed.
		for (E e : array)
			if (e != null)
				s += "[" + e + "]" + '\n';
		return s;

	}
}
