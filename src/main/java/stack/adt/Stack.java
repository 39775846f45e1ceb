package stack.adt;

import stack.exc.EmptyStackException;
import stack.exc.FullStackException;

/**
 * TAD Stack. To store elements in LIFO mode (last in first out).
 */
public interface Stack<E> {

	/**
	 * Returns if the Stack is empty or not.
	 * 
	 * @return if the stack is empty
	 */
	public boolean isEmpty();

	/**
	 * Removes the element on the top of the stack.
	 * 
	 * @return the element on top of the stack
	 * @throws EmptyStackException if the stack is empty
	 */
	public E pop() throws EmptyStackException;

	/**
	 * Adds an element to the top of the stack.
	 * 
	 * @param element the element to be inserted
	 * @throws FullStackException if the stack is full
	 */
	public void push(E element) throws FullStackException;

	/**
	 * Returns the number of elements in the stack.
	 * 
	 * @return number of elements in the stack.
	 */
	public int size();

	/**
	 * Returns the element at the top of the stack.
	 * 
	 * @return top element in the stack.
	 * @throws EmptyStackException if the stack is empty
	 */
	public E top() throws EmptyStackException;

}
