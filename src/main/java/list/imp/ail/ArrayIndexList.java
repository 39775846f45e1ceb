package list.imp.ail;

import java.util.Iterator;

import list.exc.FullListException;
import list.exc.InvalidIndexException;
import list.imp.sll.SLList;

/**
 * Implementation of an Array List as an index list. This is referred as
 * the Array Index List, since the user can use indexes to access a certain
 * element of the list.
 *
 */
public class ArrayIndexList<E> implements Iterable<E> {

  public static final int DEFAULT_CAPACITY = 16;

  protected E[] array; //Array of Generics
  protected boolean resizable; //can the array grow when full
  protected int size; //Number of elements in the list

  /**
   * Constructor of the class, with no parameters. Calls {@link #ArrayIndexList(int, boolean)}
   * with a pre-configured capacity, that will become the capacity of the backed-up
   * array. The list is settled as resizable.
   */
  public ArrayIndexList() {
    this(DEFAULT_CAPACITY, true);
  }

  /**
   * Constructor of the class. Initializes the array with the specified initial capacity,
   * and sets the resizable state with the value given as parameter.
   *
   * @param capacity Starting capacity of the array
   * @param resizable Is the array resizable?
   */
  public ArrayIndexList(final int capacity, final boolean resizable) {
    super();
    // Generic arrays cannot be created directly, so an Object array is cast. With capacity 0, a
    // resizable list grows on the first add and a non-resizable one always throws.
    array = (E[]) new Object[capacity];
    this.resizable = resizable;
    this.size = 0;
  }

  /**
   * Adds a given element into the list in the specified index. The index will be created
   * in the list if it is equal to the high index plus one, otherwise it should be an
   * index in the list already. Accordingly, the size will be incremented.
   *
   * @param index Index in which we should insert the element
   * @param element Element to be inserted
   * @throws FullListException If the list is non-resizable and it cannot be expanded to accommodate more elements
   * @throws InvalidIndexException If the given index is invalid or greater than the high index plus one
   */
  public void add(final int index, final E element) throws FullListException {
    //test if is full
    if (isFull()) {
      if (!resizable) {
        throw new FullListException("ArrayIndexList.add(index,element) :: The list is full");
      } else { //if it is resizable
        // The +1 lets a capacity of 0 still grow: 0 becomes 2, and 16 becomes 34.
        resize((array.length + 1) * 2); //roughly double the capacity
      }
    }
    // This runs after growing, so a full resizable list grows even when the index is then
    // rejected.
    checkIndex(index, size() + 1); //index equal to size is allowed for appending
    // expand needs a free slot past size, which the isFull check above guarantees.
    expand(index); //make room and move over to next item
    array[index] = element;
    size++;
  }

  /**
   * Returns the amount of elements our current array can accommodate
   * without needing to be resized
   *
   * @return {@link #array} length
   */
  public int capacity() {
    return array.length;
  }

  /**
   * Checks if the given index is a valid index in the list or not.
   * Every index that is greater than or equal to the given size or smaller than
   * zero will be considered an invalid index.
   *
   * @param index Index to be tested
   * @param size Exclusive upper bound for valid indexes
   * @throws InvalidIndexException If the test describes in the method explanation fails
   */
  private void checkIndex(final int index, final int size) {
    if (index < 0 || index >= size) {
      throw new InvalidIndexException("ArrayIndexList.checkIndex(index) :: The index is not valid.");
    }
  }

  /**
   * Eliminates one free space to the left of each element,
   * starting by the one whose index is given as parameter.
   * This method will be used to remove an element preserving
   * the elements.
   *
   * @param index Index of the element that will be removed
   */
  private void compress(final int index) {
    // Shifts left over the removed slot, leaving the old last slot holding a duplicate that remove
    // clears.
    for (int tmp = index; tmp < size() - 1; tmp++)
      array[tmp] = array[tmp + 1];
  }

  /**
   * Makes room for a new element to be inserted into a certain
   * {@link #array} position (defined by the given index), creating,
   * thus, a new element in the list.
   *
   * @param index Index in which we should make room for a new element
   */
  private void expand(final int index) {
    // Runs from the end down so each element is copied before its slot is overwritten.
    for (int tmp = size() - 1; tmp >= index; tmp--) //loop from end of array to index
      array[tmp + 1] = array[tmp]; //item moved to the right
  }

  /**
   * Retrieves the element that is inside a certain given index of the
   * list. The element is not removed, and it will remain in that position
   * after the method execution.
   *
   * @param index Index of the element in the list
   * @return Element in the specified position
   * @throws InvalidIndexException If the index is not valid
   */
  public E get(final int index) {
    checkIndex(index, size()); //checkIndex;
    return array[index]; //return element at index
  }

  public boolean isEmpty() {
    if (size() == 0) //no elements
      return true;
    return false;
  }

  public boolean isFull() {
    if (size() == capacity()) //size = end array
      return true;
    return false;
  }

  public Iterator<E> iterator() {
    final SLList<E> list = new SLList<E>(); //define list
    // The list is a copy, so changes during iteration are not seen. Null slots are skipped,
    // including nulls stored by add or set.
    for (final E e : array) //only get not null in array
      if (e != null) //check for null
        list.addLast(e);
    return list.iterator();
  }

  public E remove(final int index) {
    checkIndex(index, size());//check index
    final E tmp = get(index); //get value at index
    //check if end of list or mid
    if (index != capacity() - 1) {
      compress(index);
      // Clears the duplicate left by compress so the old last slot holds no reference.
      array[size - 1] = null;
    } else
      array[index] = null; //end of array set value to null
    size--; //new size
    return tmp;
  }

  /**
   * Performs the re-sizing of the array, copying the values from the
   * old array to a new array. The new array will have space left for
   * future insertions.
   *
   * @param newCapacity New desired capacity for the new re-sized array
   */
  private void resize(final int newCapacity) {
    // newCapacity must be at least array.length, or the copy loop runs past tmp.
    final Object tmp[] = new Object[newCapacity]; //store temp array
    //copy array
    for (int i = 0; i < array.length; i++)
      tmp[i] = array[i];
    array = (E[]) tmp; //save new value
  }

  /**
   * Replaces the element present inside a certain index {@link #array} with
   * the new value we want to add to the array. The old value is returned.
   *
   * @param index Index of the element we want to change
   * @param element New element that should be inserted in <code>index</code> position
   * @return Element that as previously in that position of the {@link #array}
   * @throws InvalidIndexException If the given index is not valid
   */
  public E set(final int index, final E element) {
    checkIndex(index, size()); //check index
    final E tmp = get(index); //store old value
    array[index] = element;  //store new element
    return tmp;
  }

  public int size() {
    return size;
  }

  public String toString() {
    if (isEmpty())
      return "The list is empty";
    String s = "";
    for (E e : array) //for element in array
      if (e != null)
        s += "[" + e + "]"; //if not null allocate to string
    return s;
  }
}
