package dictionary.imp.chd;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;
import dictionary.exc.FullDictionaryException;
import dictionary.imp.DictionaryEntry;

import list.adt.PositionList;
import list.imp.sll.SLList;

/**
 * @invariant All non-null entries other than AVAILABLE are in the dictionary
 */

public class ClosedHashDictionary<K,V> implements Dictionary<K,V>{

	public static final int DEFAULT_CAPACITY = 17;

	protected Entry<K,V>[] array;

	protected boolean autoRehash;

	/**
	 * Marker for a removed slot. Probes step over it instead of stopping, so entries placed beyond
	 * it stay reachable, and put may reuse the slot. It is compared by reference, and each
	 * dictionary has its own instance.
	 */
	public final Entry<K, V> AVAILABLE = new DictionaryEntry<K, V>(null, null);

	protected int size;

	public ClosedHashDictionary(){
		this(DEFAULT_CAPACITY, true);
	}

	public ClosedHashDictionary(int capacity, boolean autoRehash){
		// Capacity must be positive: hash takes floorMod by the array length, and a length of zero
		// throws ArithmeticException.
		this.array = new DictionaryEntry[capacity];
		this.size = 0;
		this.autoRehash = autoRehash;
	}

	/**
	 * Check if the index i does contain an entry
	 * @param i index to check if empty
	 * @return true if entry at i empty or AVAILABLE
	 */
	private boolean available(int i){
		if(array[i] != null && array[i] != AVAILABLE)
			return false;
		return true;
	}

	@Override
	public Iterable<Entry<K, V>> entries() {
		PositionList<Entry<K,V>> tmp = new SLList<Entry<K,V>>();
		for(Entry<K,V> e : array)
			if(e != null && e != AVAILABLE)
				tmp.addLast(e);
		return tmp;
	}

	@Override
	public V get(K key){
		int index = hash(key);
		// Linear probing from the home slot, wrapping at the end. A null slot ends the chain,
		// since put never skips one.
		int i = index;
		do{
			if(array[i] == null)
				  return null;
			if(array[i] == AVAILABLE){
				i = (i+1)%array.length;
				continue;
			}
			if(array[i].getKey().equals(key))
				return array[i].getValue();
			i = (i+1)%array.length;
		}while(i != index);
		return null;
	}

	@Override
	public Iterable<V> getAll(K key) {
		PositionList<V> tmp = new SLList<V>();
		for(Entry<K,V> e : array)
			if(e != null && e != AVAILABLE && e.getKey().equals(key))
				tmp.addLast(e.getValue());
		return tmp;
	}

	/**
	 * Get hash index for a given key
	 * @param key for which to get the hash index
	 * @return int index for given key
	 */
	protected int hash(K key){
		// floorMod keeps the index in the range 0 to length-1 even for negative hash codes; for
		// example, -3 with length 17 gives 14.
		return Math.floorMod(key.hashCode(), array.length);
	}

	@Override
	public boolean isEmpty(){
		if(this.size() == 0)
			return true;
		return false;
	}

	/**
	 * Check if this table is full or not
	 * @return true if its full otherwise false
	 */
	public boolean isFull(){
		if(this.size() == array.length)
			return true;
		return false;
	}

	@Override
	public Iterable<K> keys() {
		PositionList<K> tmp = new SLList<K>();
		for(Entry<K,V> e : array)
			if(e != null && e != AVAILABLE){
				K key= e.getKey();
				boolean belongs = false;
				// Duplicate keys sit in separate slots, so each key is listed only once by
				// scanning what is already collected.
				for(K k : tmp)
					if(k.equals(key))
						belongs = true;
				if(!belongs)
					tmp.addLast(key);
			}
		return tmp;
	}

	@Override
	public Entry<K, V> put(K key, V value) throws FullDictionaryException{
		// The table grows before insertion, so a slot is always free when auto-rehash is on.
		if(isFull())
			if(!autoRehash)
				throw new FullDictionaryException("ClosedHashDictionary.put (K,V) : the map is full.");
			else
				rehash();
		Entry<K,V> e = new DictionaryEntry<K, V>(key, value);
		int index = hash(key);
		// A duplicate key takes a new slot; existing entries are never replaced.
		for(int n = 0, i = index; n < array.length; n++, i = (i+1)%array.length)
			if(available(i)){
				array[i] = e;
				size++;
				return e;
			}
		return null;
	}

	/**
	 * Grow the table by half and insert all entries again
	 */
	public void rehash(){
		// The entries are collected before the array is replaced. size is reset because each put
		// counts again. AVAILABLE markers are not copied.
		Iterable<Entry<K,V>> entries = entries();
		size = 0;
		// Grows by half, truncated: 17 becomes 25.
		this.array = new Entry[(int) (array.length*1.5)];
		for(Entry<K,V> e : entries)
			if(e != null && e != AVAILABLE)
				put(e.getKey(), e.getValue());
	}

	@Override
	public Entry<K, V> remove(Entry<K, V> e){
		int index = hash(e.getKey());
		int i = index;
		do{
			if(array[i] == null)
				  return null;
			if(array[i] == AVAILABLE){
				i = (i+1)%array.length;
				continue;
			}
			if(array[i].equals(e)){
				// The slot is marked AVAILABLE rather than null, so probe chains running through
				// it still reach later entries.
				array[i] = AVAILABLE;
				size--;
				return e;
			}
			i = (i+1)%array.length;
		}while(i != index);
		return null;
	}

	@Override
	public int size(){
		return this.size;
	}

	@Override
	public Iterable<V> values() {
		PositionList<V> tmp = new SLList<V>();
		for(Entry<K,V> e : array)
			if(e != null && e != AVAILABLE)
				tmp.addLast(e.getValue());
		return tmp;
	}

}
