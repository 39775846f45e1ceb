package list.iterator;

/**
 * Unchecked, so ListIterator.next can throw it while keeping Iterator's signature.
 */
public class NoSuchElementException extends RuntimeException {
	public NoSuchElementException(String msg) {
		super(msg);
	}
}
