package dictionary.imp.ohd;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;
import dictionary.imp.DictionaryEntry;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.InvalidPositionException;
import list.imp.dll.DLList;
import list.imp.sll.SLList;

/**
 * Dictionary implementation that uses {@link DLList} lists to store the entries.
 * However, instead of using only one list, here we have an array of {@link DLList} lists, where
 * each key is placed on a certain list according to the {@link #hash(Object)} function.
 *
 */
public class OpenHashDictionary<K, V> implements Dictionary<K, V> {

  public final static int DEFAULT_CAPACITY = 17;

  /* Our array of lists. Each cell holds a doubly linked list of the entries
   * whose keys hash to that cell, or null if there are none. */
  protected DLList<Entry<K, V>>[] array;

  /* Amount of entries that have been successfully added to the dictionary. */
  protected int size;

  /**
   * Constructor of the class. Calls {@link #OpenHashDictionary(int)} with a predefined size.
   */
  public OpenHashDictionary() {
    this(DEFAULT_CAPACITY);
  }

  /**
   * Constructor of the class. Must instantiate the {@link #array} with the given
   * base size (i.e., the number of lists we should store in that array) and must
   * initialize the {@link #size} to the right value.
   *
   * @param size Base amount of lists (i.e., constant number of list for this table)
   */
  @SuppressWarnings("unchecked")
  public OpenHashDictionary(final int size) {
    // size must be at least 1, because hash takes the key's hash code modulo array.length and a
    // length of 0 divides by zero.
    array = new DLList[size];
    this.size = 0;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#entries()
   */
  public Iterable<Entry<K, V>> entries() {
    // This is a new list, so later puts and removes do not change what the caller got. rehash
    // relies on this to re-insert entries while array is replaced.
    final PositionList<Entry<K, V>> tmp = new SLList<Entry<K, V>>();
    for (final DLList<Entry<K, V>> l : array) { //iterate through all lists
      if (l != null) { //check if it exists or not
        for (final Entry<K, V> e : l) { //iterate through the list
          tmp.addLast(e);
        } //end for
      } //end if
    } //outer for end
    return tmp;
  }

  /**
   * Returns the value of an entry containing the key given as parameter. If more than one entry
   * with such key exists, the first one found in its list is used.
   *
   * @param key Key
   * @return Object associated with the given key; null if
   * no such object exists
   * @see dictionary.adt.Dictionary#get(java.lang.Object)
   */
  public V get(final K key) {
    final int index = hash(key); //get hash code
    if (array[index] != null) { //Check list
      for (final Entry<K, V> e : array[index]) //loop through the list at index
        if (e.getKey().equals(key)) { //get key and compare
          return e.getValue();
        } //end if
    } //end if
    return null;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#getAll(java.lang.Object)
   */
  public Iterable<V> getAll(final K key) {
    final int index = hash(key); //get hash code
    final PositionList<V> tmp = new SLList<V>();
    if (array[index] == null) //no entries hashed to this cell
      return tmp;
    for (final Entry<K, V> e : array[index]) {
      if (e != null && e.getKey().equals(key)) //if is equal add to list
        tmp.addLast(e.getValue());
    } //end For
    return tmp;
  }

  /**
   * Performs the Division Method of Hashing. Returns the remainder of the
   * key's hash code divided by the size of the current hash table.
   *
   * @param key Key to hash
   * @return Result of the hash
   */
  protected int hash(final K key) {
    // The remainder takes the sign of hashCode, so abs after % gives 0 to length-1; e.g. -20 % 17
    // = -3, index 3. A null key throws NullPointerException.
    return Math.abs(key.hashCode() % array.length); //non-negative index into the table
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#isEmpty()
   */
  public boolean isEmpty() {
    if (size() == 0)
      return true;
    return false;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#keys()
   */
  public Iterable<K> keys() {
    final PositionList<K> tmp = new SLList<K>();
    for (final DLList<Entry<K, V>> l : array) {
      if (l != null)
        for (final Entry<K, V> e : l) {
          K key = e.getKey(); //new Key
          boolean belongs = false;
          // put keeps duplicate keys, so each key is compared against those already collected and
          // listed only once.
          for (K k : tmp) //for item in temp
            if (k.equals(key)) { //key already collected
              belongs = true;
              break;
            }
          if (!belongs) { //if key is not in the list add it
            tmp.addLast(key);
          }
        }
    } //end for
    return tmp;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#put(java.lang.Object, java.lang.Object)
   */
  public Entry<K, V> put(K key, V value) {
    final int index = hash(key); //get hash code
    final Entry<K, V> e = new DictionaryEntry<K, V>(key, value); //new entry
    //list for this cell not created yet
    if (array[index] == null)
      array[index] = new DLList<Entry<K, V>>(); //create new list
    // Keys are not checked here, so putting an existing key adds a second entry instead of
    // replacing it. get returns the first one found and getAll returns all of them.
    array[index].addLast(e); //add to list
    size++;
    return e;
  }


  /*
   * Collects every entry, replaces the array with one 1.5 times
   * larger and puts all collected entries back into it.
   */
  public void rehash() {
    // Entries must be collected before array is replaced, since every index depends on
    // array.length.
    final Iterable<Entry<K, V>> entries = this.entries();
    // Reset because put below counts each entry again.
    size = 0;
    //create a new array 1.5x the size of last
    array = new DLList[(int) (array.length * 1.5)]; //get old size*1.5 and make new array
    for (final Entry<K, V> e : entries) { //iterate through old entries
      if (e != null)
        this.put(e.getKey(), e.getValue());
    }
  }
  /**
   * Removes only the first entry whose key and value both equal those of e. Returns the removed
   * entry, or e itself when nothing matches.
   */
  public Entry<K, V> remove(Entry<K, V> e) {
    int index = hash(e.getKey());

    if (array[index] != null) {
      for (Position<Entry<K, V>> p : array[index].positions()) {
        Entry<K, V> tmp = p.element();
        if (tmp.getKey().equals(e.getKey()) && tmp.getValue().equals(e.getValue()))
          try {
          e = array[index].remove(p);
          size--;
          // Stops after one removal instead of walking on over the list just changed.
          break;
        } catch (InvalidPositionException e1) {
        }
      }
    }

    // An emptied cell goes back to null, matching the null checks in the other methods.
    if (array[index] != null && array[index].isEmpty())
      array[index] = null;

    return e;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#size()
   */
  public int size() {
    return size;
  }

  public String toString() {
    if (isEmpty())
      return "Empty Map";
    String s = "";
    for (DLList<Entry<K, V>> l : array) {
      if (l != null && !l.isEmpty())
        for (Entry<K, V> e : l)
          s += e;
      else
        s += "[...]\n";
      s += '\n';
    }
    return s;
  }

  /*
   * (non-Javadoc)
   * @see dictionary.adt.Dictionary#values()
   */
  public Iterable<V> values() {
    // Gives one value per entry, so a key put twice yields both values.
    final PositionList<V> tmp = new SLList<V>();
    for (final DLList<Entry<K, V>> l : array) {
      if (l != null) //skip cells without a list
        for (final Entry<K, V> e : l)
          tmp.addLast(e.getValue());
    } //end for
    return tmp;
  }
}
