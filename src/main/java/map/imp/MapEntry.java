package map.imp;

import map.adt.Entry;

/**
 * Key-value pair built by the map implementations. Its fields are set once, by the constructor.
 */
public class MapEntry<K, V> implements Entry<K, V> {

	protected K key;
	protected V value;

	public MapEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return this.key;
	}

	public V getValue() {
		return this.value;
	}

	public String toString() {
		return "[" + this.key + ", " + this.value + "]";
	}

}
