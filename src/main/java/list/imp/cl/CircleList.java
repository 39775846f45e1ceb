package list.imp.cl;

import list.adt.Position;
import list.exc.EmptyListException;
import list.imp.sll.SLList;
import list.imp.sll.SLNode;

/**
 * Implementation of a Circle List using a singly linked list of nodes whose
 * last node links back to the first. The Circle List is a well-known
 * data structure whose elements are displayed like a
 * circle (i.e., the tail is followed by the head). On this list we can also
 * navigate by advancing the internal cursor of the list.
 *
 * @param <E> Data type of the elements stored in the list
 */
public class CircleList<E> {

  /*
   * This is going to be our reference to the actual list. Even if it is the
   * tail of it, the circle list only cares about where its cursor is.
   */
  protected SLNode<E> cursor;

  /* Keeps track of how many elements were added to the circle list. */
  protected int size;

  /**
   * Constructor of the class. Must initiate the {@link #cursor} to {@code null}
   * and the {@link #size} to 0.
   */
  public CircleList() {
    cursor = null;
    size = 0;
  }

  /**
   * Adds a new element to the circle list. It should be inserted immediately
   * after the {@link #cursor} of the circle list, and must return a
   * position to the new node that was inserted. If the circular list is empty,
   * the circular list gets the new element and the cursor points at that node.
   *
   * @param element Element to be inserted in the circle list
   * @return Position pointing at the node that was inserted in the list
   */
  public Position<E> add(final E element) {
    final SLNode<E> node = new SLNode<E>(element); //instantiate new node
    // cursor is null exactly when size is 0; add and remove keep the two in step.
    if (cursor == null) { //check if list is unlinked --> size=0
      node.setNext(node); //node points to itself
      cursor = node; //cursor position = new node
    } else { //if not empty
      // Inserts right after the cursor without moving it, so adding a, b, c in turn gives a, c, b
      // in advance order starting at a.
      node.setNext(cursor.next()); //new node points to the node after the cursor
      cursor.setNext(node); //cursor points to the new node
    }
    size++;
    return node;
  }

  /**
   * Advances the {@link #cursor} to the next node of the list. The node that
   * was advanced is returned. If the list is empty, an exception should be thrown.
   *
   * @return Position the {@link #cursor} was at before advancing
   * @throws EmptyListException If the list is empty
   */
  public Position<E> advance() throws EmptyListException {
    if (isEmpty())
      throw new EmptyListException("CircleList.advance() :: the list is Empty.");
    // Returns the node being left, not the new cursor.
    final Position<E> tmp = cursor;
    cursor = cursor.next();
    return tmp;
  }

  /**
   * Returns the {@link #cursor}, i.e., the position used as last reference
   * to the list.
   *
   * @return Position that is the {@link #cursor} of the circle list.
   */
  public Position<E> cursor() {
    return cursor;
  }

  /**
   * Returns if the circle list is empty or not (i.e., if the {@link #size}
   * of the circle list is zero or not).
   *
   * @return Boolean indicating if the list is empty or not
   */
  public boolean isEmpty() {
    if (size() == 0)
      return true;
    return false;
  }

  /**
   * Returns an Iterable collection containing {@link Position} instances for
   * all the nodes of the list, with the advance going towards the next node of
   * the list. In order to facilitate this operation, the first position
   * {@link Iterable} instance is the {@link #cursor} of the circle list.
   * This way, the advance operation can be done be simply iterating between
   * the elements of the collection.
   *
   * @return {@link Iterable} object containing the positions of the Circle List.
   */
  public Iterable<Position<E>> positions() {
    final SLList<Position<E>> list = new SLList<Position<E>>();
    if (isEmpty())
      return list;
    // Lists the cursor first, then follows next links until the walk returns to the cursor, so
    // each node appears once.
    list.addFirst(cursor);
    for (SLNode<E> tmp = cursor.next(); tmp != cursor; tmp = tmp.next())
      list.addLast(tmp);
    return list;
  }

  /**
   * Removes a node from the circle list, being the first node after the {@link #cursor}.
   * After the element is removed, the element of that node should be returned. If
   * the circular list is empty, an adequate exception should be thrown.
   *
   * @return Element that was in the removed node
   * @throws EmptyListException If the circular list is empty
   */
  public E remove() throws EmptyListException {
    if (isEmpty())
      throw new EmptyListException("CircleList.remove() :: the list is Empty.");
    // Removes the node after the cursor; with a single node that is the cursor itself, handled
    // below.
    final SLNode<E> node = cursor.next(); //node after the cursor
    final E tmp = node.element(); //get element
    if (node == cursor) //check is last item
      cursor = null; //if yes cursor = null
    else
      cursor.setNext(node.next()); //if no new next pointing from cursor to item.next

    // Detaches the removed node so a Position kept from add no longer reaches the list or holds
    // the element.
    node.setElement(null);
    node.setNext(null);
    size--;
    return tmp;
  }

  /**
   * Assigns a given element to the {@link #cursor} of the circle list, returning
   * the element that was previously in that node.
   *
   * @param element New element for the {@link #cursor} of the list
   * @return Element before present in the {@link #cursor} of the list
   * @throws EmptyListException If the circle list is empty
   */
  public E set(final E element) throws EmptyListException {
    if (isEmpty())
      throw new EmptyListException("CircleList.set() :: the list is Empty.");
    // Changes the cursor node only; the cursor does not move.
    return cursor.setElement(element);
  }

  /**
   * Returns the amount of elements that the circle list has.
   *
   * @return {@link #size} field, indicating the amount of elements.
   */
  public int size() {
    return size;
  }

  public String toString() {
    if (isEmpty())
      return "[]";
    // Starts at the cursor, the same order that positions gives.
    String s = "{... [" + cursor + "]";
    for (SLNode<E> tmp = cursor.next(); tmp != cursor; tmp = tmp.next())
      s += "[" + tmp + "]";
    return s + " ...}";
  }
}
