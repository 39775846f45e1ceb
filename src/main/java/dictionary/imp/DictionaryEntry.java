package dictionary.imp;

import dictionary.adt.Entry;

import java.util.Objects;

/**
 * Entry (key,value) built by the dictionary implementations. Two entries are equal when both
 * their keys and their values are equal, so remove(entry) finds a stored entry even after a
 * rehash has built it anew.
 */
public class DictionaryEntry<K,V> implements Entry<K,V>{

	protected K key;
	protected V value;

	/**
	 * Constructor for a new DictionaryEntry
	 * @param key
	 * @param value
	 */
	public DictionaryEntry(K key, V value){
		this.key = key;
		this.value = value;
	}

	@Override
	public K getKey(){
		return this.key;
	}

	@Override
	public V getValue(){
		return this.value;
	}

	@Override
	public boolean equals(Object o){
		if(!(o instanceof Entry))
			return false;
		Entry<?,?> e = (Entry<?,?>) o;
		return Objects.equals(key, e.getKey()) && Objects.equals(value, e.getValue());
	}

	@Override
	public int hashCode(){
		return Objects.hash(key, value);
	}

	@Override
	public String toString(){
		return "[" + key + ", " + value + "]";
	}

}
