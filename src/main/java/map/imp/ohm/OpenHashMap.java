package map.imp.ohm;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.InvalidPositionException;
import list.imp.dll.DLList;
import list.imp.sll.SLList;

import map.adt.Entry;
import map.adt.Map;
import map.imp.MapEntry;

/**
 * An open hash map with the separate chaining method to deal with collisions.
 * 
 * In this map we have an array of doubly linked lists, where each list contains
 * the collisions for a certain hash.
 * 
 * @see Map
 */
public class OpenHashMap<K, V> implements Map<K, V> {

	/** Default size of the array. */
	public static final int DEFAULT_CAPACITY = 17;

	/** Array of the map. Each slot has a list of entries. */
	protected DLList<Entry<K, V>> array[];

	/** Number of entries in the map. */
	protected int size;

	/**
	 * Creates a new map using the default capcity of {@value #DEFAULT_CAPACITY}.
	 */
	public OpenHashMap() {
		this(DEFAULT_CAPACITY);
	}

	/**
	 * Create a map with a given capacity.
	 * 
	 * @param cap the capacity
	 */
	public OpenHashMap(int cap) {
		// The capacity must be at least 1, because hash() takes floorMod by array.length and a
		// zero divisor throws ArithmeticException.
		this.array = (DLList<Entry<K, V>>[]) (new DLList[cap]);
		size = 0;
	}

	/**
	 * @see map.adt.Map#entries()
	 */
	public Iterable<Entry<K, V>> entries() {
		// Builds a new list, in slot order and then chain order, so later changes to the map do
		// not affect it.
		PositionList<Entry<K, V>> tmp = new SLList<>();
		for (DLList<Entry<K, V>> l : array)
			if (l != null)
				for (Entry<K, V> e : l)
					tmp.addLast(e);

		return tmp;

	}

	/**
	 * @see map.adt.Map#get(java.lang.Object)
	 */
	public V get(K key) {
		int index = hash(key);
		if (array[index] != null) // do only if there is a list in array[index]
			for (Entry<K, V> e : array[index])
				if (e.getKey().equals(key))
					return e.getValue();

		return null;
	}

	/**
	 * Calculates index in the array associated to the key by mapping the hash
	 * code.
	 * 
	 * @param key the key to hash
	 * @return the index in the array
	 */
	protected int hash(K key) {
		// floorMod keeps the index in [0, array.length) even when hashCode is negative, e.g.
		// hashCode -3 with length 17 gives 14. A null key throws NullPointerException here.
		return Math.floorMod(key.hashCode(), array.length);
	}

	/**
	 * @see map.adt.Map#isEmpty()
	 */
	public boolean isEmpty() {
		if (size() == 0)
			return true;
		else
			return false;
	}

	/**
	 * @see map.adt.Map#keys()
	 */
	public Iterable<K> keys() {
		PositionList<K> tmp = new SLList<>();
		for (DLList<Entry<K, V>> l : array)
			if (l != null)
				for (Entry<K, V> e : l)
					tmp.addLast(e.getKey());

		return tmp;
	}

	/**
	 * @see map.adt.Map#put(java.lang.Object, java.lang.Object)
	 */
	public Entry<K, V> put(K key, V value) {
		int index = hash(key);
		boolean found = false;
		Entry<K, V> e = new MapEntry<K, V>(key, value);
		if (array[index] == null) // If the list doesn't exist create it
			array[index] = new DLList<Entry<K, V>>();

		if (array[index] != null)
			for (Position<Entry<K, V>> p : array[index].positions()) {
				if (p.element().getKey().equals(key))
					try {
						// Replacing an existing key keeps size unchanged, and the returned entry
						// is the new one.
						array[index].set(p, e); // replace the object if both key's are the same
						found = true;
						break;
					} catch (InvalidPositionException exc) {
					}
			}

		if (!found) {
			// Only a key not already in the chain adds an entry and increments size.
			array[index].addLast(e); // If both key's are not the same we can add but the size increases
			size++;
		}

		return e;
	}

	/**
	 * Does the rehash. The new capacity is 50% greater than the old one.
	 */
	public void rehash() {
		// Entries are collected before the array is replaced, because entries() reads the current
		// array. Size is reset because put() counts each entry again. Example: 17 slots become
		// (int) 25.5 = 25.
		Iterable<Entry<K, V>> entries = entries();
		size = 0;
		array = (DLList<Entry<K, V>>[]) new DLList[(int) (array.length * 1.5)]; // creates a new array with the size
																				// increased by 50%

		for (Entry<K, V> e : entries)
			if (e != null)
				this.put(e.getKey(), e.getValue());
	}

	/**
	 * @see map.adt.Map#remove(java.lang.Object)
	 */
	public Entry<K, V> remove(K key) {
		int index = hash(key);
		Entry<K, V> e = null;

		if (array[index] != null)
			for (Position<Entry<K, V>> p : array[index].positions())
				if (p.element().getKey().equals(key))
					try {
						e = array[index].remove(p);
						size--;
						break;
					} catch (InvalidPositionException e1) {
					}

		// An empty chain goes back to null so iterations skip it, and put() recreates it when
		// needed.
		if (array[index] != null && array[index].isEmpty())
			array[index] = null;

		return e;

	}

	/**
	 * @see map.adt.Map#size()
	 */
	public int size() {
		return size;
	}

	/**
	 * toString. Write the map.
	 * 
	 * @return the map as String
	 */
	public String toString() {
		if (this.isEmpty())
			return "Empty Map";

		String s = "";

		// Each slot prints on its own line, and an empty slot prints "[...]" followed by an extra
		// newline.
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

	/**
	 * @see map.adt.Map#values()
	 */
	public Iterable<V> values() {
		PositionList<V> tmp = new SLList<>();
		for (DLList<Entry<K, V>> l : array)
			if (l != null)
				for (Entry<K, V> e : l)
					tmp.addLast(e.getValue());

		return tmp;
	}

}
