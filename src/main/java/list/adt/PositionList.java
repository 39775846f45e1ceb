/*
 * Declares a list addressed by positions rather than indexes: add, first, last, next, prev and
 * positions hand out positions, which callers pass back to navigate, replace or remove elements.
 * All declared exceptions are unchecked, so callers need not catch them.
 */
package list.adt;

import list.exc.BoundaryViolationException;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;

public interface PositionList<E> extends Iterable<E> {
  public Position<E> addAfter (Position<E> p, E e) throws InvalidPositionException;
  public Position<E> addBefore (Position<E> p, E e) throws InvalidPositionException;
  public Position<E> addFirst (E e);
  public Position<E> addLast (E e);
  public Position<E> first() throws EmptyListException;
  public boolean isEmpty();
  public Position<E> last() throws EmptyListException;
  public Position<E> next (Position<E> p) throws InvalidPositionException, BoundaryViolationException;
  public Iterable<Position<E>> positions();
  public Position<E> prev (Position<E> p) throws InvalidPositionException, BoundaryViolationException;
  /**
   * Returns the removed element; the hash dictionary's remove hands it back to its caller.
   */
  public E remove (Position<E> p) throws InvalidPositionException;
  public E set (Position<E> p, E e) throws InvalidPositionException;
  public int size();
}
