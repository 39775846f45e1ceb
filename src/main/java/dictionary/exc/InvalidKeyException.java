package dictionary.exc;

/**
 * Invalid Key Exception to be thrown when trying to use an invalid key
 */
public class InvalidKeyException extends RuntimeException{
	/**
	 * Constructor for new InvalidKeyException
	 * @param msg
	 */
	public InvalidKeyException(String msg) {
		// Unchecked; BSTree throws it for a null key or one its comparator rejects.
		super(msg);
	}

}
