/*
 * Unchecked; CircleList throws it from advance, remove and set when empty.
 */
package list.exc;

public class EmptyListException extends RuntimeException {
  public EmptyListException(String msg) {
    super(msg);
  }
}
