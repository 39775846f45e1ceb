/*
 * Unchecked exception that BSTree throws for a null key or a key its comparator rejects.
 */
package map.exc;

public class InvalidKeyException extends RuntimeException {

	public InvalidKeyException(String msg) {
		super(msg);
	}

}
