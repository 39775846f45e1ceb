/*
 * Gives read access to the element stored at one list place.
 */
package list.adt;

public interface Position<E> {
  public E element();
}
