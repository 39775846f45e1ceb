package dictionary.adt;

/**
 * Keys may repeat, because put always adds a new entry and never replaces one. So get returns only
 * one of possibly several values, and remove targets a single entry rather than every entry of a
 * key.
 */
public interface Dictionary<K,V>{

	/**
	 * Return a list of the entries contained in the dictionary
	 * @return this dictionary entries
	 */
	Iterable<Entry<K, V>> entries();

	/**
	 * Return a value with the key given
	 * @param key
	 * @return The first found element corresponding to the key, null if not found
	 */
	V get(K key);

	/**
	 * Return a list of values with the key given
	 * @param key
	 * @return All elements corresponding to the key given
	 */
	Iterable<V> getAll(K key);

	/**
	 * Check if this dictionary contains an entry
	 * @return true if the dictionary is empty otherwise false
	 */
	boolean isEmpty();

	/**
	 * Return all key of this dictionary
	 * @return a list of all key
	 */
	Iterable<K> keys();

	/**
	 * Add a new entry with the given key and value
	 * @param key
	 * @param value
	 * @return the entry added
	 */
	Entry<K, V> put(K key, V value);

	/**
	 * Remove the given entry from this dictionary
	 * @param e
	 * @return the entry removed
	 */
	Entry<K, V> remove(Entry<K, V> e);

	/**
	 * Return the number of element in this dictionary
	 * @return the number of element
	 */
	int size();

	/**
	 * Return all values contain in this dictionary
	 * @return the all values of this dictionary
	 */
	Iterable<V> values();

}
