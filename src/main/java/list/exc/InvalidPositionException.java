/*
 * Unchecked; declared by every PositionList method that takes a position argument.
 */
package list.exc;

public class InvalidPositionException extends RuntimeException {
  public InvalidPositionException(String msg) {
    super(msg);
  }
}
