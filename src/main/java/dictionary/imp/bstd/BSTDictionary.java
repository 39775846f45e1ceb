package dictionary.imp.bstd;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;

import java.util.Comparator;

/**
 * Dictionary implemented using a binarysearch tree
 */
public class BSTDictionary <K,V> implements Dictionary<K,V>{

    /**
     * Every operation is delegated to this tree, and the dictionary keeps no state of its own.
     * Ordering, duplicate grouping and size therefore follow the tree's rules.
     */
    protected BSTree<K,V> bst;

    /**
     * Constructor for Binarysearch dictionary initialized with a new BSTree default comparator
     */
    public BSTDictionary(){
    	// The default comparator casts keys to Comparable, so keys without a natural order are
    	// rejected on use.
    	this.bst = new BSTree<>();
    }

    /**
     * Constructor for Binarysearch dictionary initialized with a new BSTree given comparator
     */
    public BSTDictionary(Comparator<K> comparator){
    	this.bst = new BSTree<>(comparator);
    }

	@Override
	public Iterable<Entry<K, V>> entries(){
		return bst.entries();
	}

	@Override
	public V get(K key){
		return bst.get(key);
	}

	@Override
	public Iterable<V> getAll(K key){
		return bst.getAll(key);
	}

	@Override
	public boolean isEmpty(){
		return bst.isEmpty();
	}

	@Override
	public Iterable<K> keys(){
		return bst.keys();
	}

	@Override
	public Entry<K, V> put(K key, V value){
		return bst.put(key, value);
	}

	@Override
	public Entry<K, V> remove(Entry<K, V> e){
		return bst.remove(e);
	}

	@Override
	public int size(){
		return bst.size();
	}

	@Override
	public Iterable<V> values(){
		return bst.values();
	}

}
