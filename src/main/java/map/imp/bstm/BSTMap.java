/*
 * Adapts BSTree to the Map interface by passing each operation straight to one tree, so ordering,
 * key checks and replacement of duplicate keys all come from the tree. The no-argument constructor
 * orders keys naturally; the other uses the given comparator.
 */
package map.imp.bstm;

import java.util.Comparator;

import map.adt.Entry;
import map.adt.Map;

public class BSTMap<K, V> implements Map<K, V> {

	protected BSTree<K, V> bst;

	public BSTMap() {
		this.bst = new BSTree<K, V>();
	}

	public BSTMap(Comparator<K> comp) {
		this.bst = new BSTree<K, V>(comp);
	}

	@Override
	public Iterable<Entry<K, V>> entries() {
		return this.bst.entries();
	}

	@Override
	public V get(K key) {
		return this.bst.search(key);
	}

	@Override
	public boolean isEmpty() {
		return this.bst.isEmpty();
	}

	@Override
	public Iterable<K> keys() {
		return this.bst.keys();
	}

	/**
	 * Returns the entry just stored, not the one it replaced.
	 */
	@Override
	public Entry<K, V> put(K key, V value) {
		return this.bst.insert(key, value);
	}

	@Override
	public Entry<K, V> remove(K key) {
		return this.bst.remove(key);
	}

	public int size() {
		return this.bst.size();
	}

	@Override
	public Iterable<V> values() {
		return this.bst.values();
	}

}
