package queue.exc;

/**
 * Thrown when a queue operation cannot be performed due to the queue being
 * empty.
 */
public class EmptyQueueException extends Exception {
	/**
	 * Checked exception, so callers of dequeue and front must catch or declare it.
	 */
	public EmptyQueueException(String msg) {
		super(msg);
	}
}
