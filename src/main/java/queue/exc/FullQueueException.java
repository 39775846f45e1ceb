package queue.exc;

/**
 * Thrown when attempting to add an element and the queue is full.
 */
public class FullQueueException extends RuntimeException {
	/**
	 * Unchecked. ArrayQueue throws it when a non-resizable queue is full.
	 */
	public FullQueueException(String msg) {
		super(msg);
	}
}
