package dictionary.exc;

/**
 * Exception to be thrown when trying to add an element to a full dictionary
 *
 */
public class FullDictionaryException extends RuntimeException{
	/**
	 * Constructor for new FullDictionaryException
	 *
	 * @param msg
	 */
	public FullDictionaryException(String msg){
		// Unchecked; thrown only when a full table is not allowed to rehash.
		super(msg);
	}
}
