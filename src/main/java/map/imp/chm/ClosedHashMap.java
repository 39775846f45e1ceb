/*
 * Hash map using open addressing with linear probing in one array. A probe starts at hash(key) and
 * steps one slot forward, wrapping around, until it finds the key, meets a never-used null slot,
 * or has visited every slot. When every slot holds a live entry, put either grows the array
 * through rehash or throws FullMapException, as chosen at construction.
 */
package map.imp.chm;

import list.adt.PositionList;
import list.imp.sll.SLList;

import map.adt.Entry;
import map.adt.Map;
import map.exc.FullMapException;
import map.imp.MapEntry;

public class ClosedHashMap<K, V> implements Map<K, V> {

	public static final int DEFAULT_CAPACITY = 17;
	protected Entry<K, V>[] array;
	/**
	 * Chooses what put does when size equals the array length: grow by rehash, or throw.
	 */
	private boolean autoRehash;
	// Marker left in a slot whose entry was removed, so probing continues past it
	public final Entry<K, V> AVAILABLE = new MapEntry<K, V>(null, null);
	private int size;

	public ClosedHashMap() {
		this(DEFAULT_CAPACITY, true);
	}

	public ClosedHashMap(int capacity, boolean autoRehash) {

		@SuppressWarnings("unchecked")
		Entry<K, V>[] array = new MapEntry[capacity];
		this.array = array;
		this.size = 0;
		this.autoRehash = autoRehash;
	}

	private boolean available(int i) {

		if (array[i] == null || array[i] == AVAILABLE) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Iterable<Entry<K, V>> entries() {
		PositionList<Entry<K, V>> tmp = new SLList<Entry<K, V>>();

		// Entries come out in slot order, not insertion order.
		for (Entry<K, V> e : array) {

			if (e != null && e != AVAILABLE) {
				tmp.addLast(e);
			}
		}

		return tmp;
	}

	@Override
	public V get(K key) {
		int index = this.hash(key);

		for (int n = 0, i = index; n < array.length; n++, i = (i + 1) % array.length) {

			if (array[i] == null) {
				return null;
			} else if (array[i] != AVAILABLE) {

				if (array[i].getKey().equals(key)) {
					return array[i].getValue();
				}
			}
		}

		return null;
	}

	protected int hash(K key) {
		// Clearing the sign bit keeps the index non-negative: a hashCode of -1 becomes 2147483647,
		// and 2147483647 % 17 is 8.
		return (key.hashCode() & 0x7fffffff) % this.array.length;
	}

	@Override
	public boolean isEmpty() {
		if (this.size() == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Counts only live entries; AVAILABLE slots can be reused, so an array holding markers is not
	 * full.
	 */
	public boolean isFull() {
		if (this.size() == this.array.length) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Iterable<K> keys() {
		PositionList<K> tmp = new SLList<K>();

		for (Entry<K, V> e : array) {

			if (e != null && e != AVAILABLE) {
				tmp.addLast(e.getKey());
			}
		}

		return tmp;
	}

	@Override
	public Entry<K, V> put(K key, V value) throws FullMapException {

		if (this.isFull()) {

			if (this.autoRehash) {
				this.rehash();
			} else {
				throw new FullMapException(
						"ClosedHashMap.pu (K,V) : the map is full.");
			}
		}

		Entry<K, V> e = new MapEntry<K, V>(key, value);
		int index = this.hash(key);

		int free = -1;

		for (int n = 0, i = index; n < array.length; n++, i = (i + 1) % array.length) {

			// The chain is searched for the key up to a null slot, and the key is replaced where
			// it stands. Only a new key takes the first null or AVAILABLE slot met.
			if (this.available(i)) {

				if (free < 0) {
					free = i;
				}

				if (array[i] == null) {
					break;
				}
			} else if (array[i].getKey().equals(key)) {
				array[i] = e;
				return e;
			}
		}

		if (free >= 0) {
			array[free] = e;
			this.size++;
			return e;
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	public void rehash() {
		Iterable<Entry<K, V>> entries = this.entries();
		this.size = 0;
		// Entries are collected before the array is replaced, and size is reset because each put
		// counts again; AVAILABLE markers are dropped. With 17 slots the new array has 25, since
		// 17 * 1.5 = 25.5 is truncated.
		this.array = new Entry[(int) (array.length * 1.5)];

		for (Entry<K, V> e : entries) {

			if (e != null && e != AVAILABLE) {
				this.put(e.getKey(), e.getValue());
			}
		}
	}

	@Override
	public Entry<K, V> remove(K key) {
		int index = this.hash(key);

		for (int n = 0, i = index; n < array.length; n++, i = (i + 1) % array.length) {

			if (array[i] == null) {
				return null;
			} else if (array[i] != AVAILABLE) {

				if (array[i].getKey().equals(key)) {
					Entry<K, V> e = array[i];
					// Marking rather than nulling keeps the rest of the chain reachable: if A sits
					// at slot 3 and B probed on to slot 4, a null at 3 would end get(B) before
					// slot 4.
					array[i] = AVAILABLE;
					this.size--;
					return e;
				}
			}
		}

		return null;
	}

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public Iterable<V> values() {
		PositionList<V> tmp = new SLList<V>();

		for (Entry<K, V> e : array) {

			if (e != null && e != AVAILABLE) {
				tmp.addLast(e.getValue());
			}
		}

		return tmp;
	}

}
