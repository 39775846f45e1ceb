package map.adt;

/**
 * Key-value map whose put and remove hand back Entry objects rather than bare values. Entries,
 * keys and values are each exposed as an Iterable.
 */
public interface Map<K, V> {
	/** Returns the number of entries in the map. */
	public int size();
	/** Tests whether the map is empty. */
	public boolean isEmpty();
	/** Returns an iterable collection containing all the entries in the map. 
	 * @return an iterable collection of entries */
	public Iterable<Entry<K,V>> entries();
	/** Looks up the value associated with key "key" in the map.  
	 * @param key
	 * @return associated object*/
	public V get(K key);
	/** Associates the value "value" with the key "key" in the map. */
	public Entry<K, V> put(K key,V value);
	/** Removes key "key" & its associated entry from the map.
	 * @param key
	 * @return associated entry
	 */
	public Entry<K, V> remove(K key);
	/** Returns an iterable collection containing all the keys in the map. 
	 * @return an iterable collection of keys*/
	public Iterable<K> keys();
	/** Returns an iterable collection containing all the values in the map. 
	 * @return an iterable collection of object values*/
	public Iterable<V> values();
}
