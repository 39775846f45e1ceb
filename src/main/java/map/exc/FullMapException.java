/*
 * Unchecked exception that ClosedHashMap.put throws when the map has no free slot.
 */
package map.exc;

public class FullMapException extends RuntimeException {

	public FullMapException(String msg) {
		super(msg);
	}

}
