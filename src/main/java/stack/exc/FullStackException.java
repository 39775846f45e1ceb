package stack.exc;

/**
 * Thrown when attempting to add an element and the stack is full.
 */
public class FullStackException extends RuntimeException {
	/**
	 * Unchecked. ArrayStack throws it when push finds a full, non-resizable stack.
	 */
	public FullStackException(String msg) {
		super(msg);
	}
}
