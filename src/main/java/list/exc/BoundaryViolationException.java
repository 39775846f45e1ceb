/*
 * Unchecked; declared by next and prev for stepping past a list end.
 */
package list.exc;

public class BoundaryViolationException extends RuntimeException {
  public BoundaryViolationException (String msg){
    super(msg);
  }
}
