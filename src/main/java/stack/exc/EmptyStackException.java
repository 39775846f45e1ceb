package stack.exc;

/**
 * Thrown when a stack operation cannot be performed due to the stack being
 * empty.
 */
public class EmptyStackException extends RuntimeException {
	/**
	 * Unchecked, so callers of pop and top are not forced to catch it.
	 */
	public EmptyStackException(String msg) {
		super(msg);
	}
}
