package list.exc;

/**
 * Exception instance thrown whenever we try to access an
 * invalid index in an {@link ArrayIndexList} object.
 *
 */
public class InvalidIndexException extends RuntimeException {

  /**
   * Constructor of the class. Uses the parent {@link RuntimeException} class
   * to initiate the Exception instance.
   *
   * @param msg Message to be displayed with the Exception instance.
   */
  public InvalidIndexException(final String msg) {
    // Extends RuntimeException, so index-taking methods throw it without declaring it.
    super(msg);
  }
}
