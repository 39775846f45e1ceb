package list.exc;

/**
 * Exception instance thrown whenever we try to add anything
 * into a {@link ArrayIndexList} and we can't do so simply
 * because the list does not have any space left.
 *
 */
public class FullListException extends RuntimeException {

  /**
   * Constructor of the class. Uses the parent {@link RuntimeException} class
   * to initiate the Exception instance.
   *
   * @param msg Message to be displayed with the Exception instance.
   */
  public FullListException(final String msg) {
    // Extends RuntimeException, so callers of add are not forced to catch or declare it.
    super(msg);
  }
}
