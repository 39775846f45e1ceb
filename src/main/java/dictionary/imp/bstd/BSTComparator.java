package dictionary.imp.bstd;

import java.util.Comparator;

/**
 * Default comparator for binarysearch tree dictionary
 */
public class BSTComparator<K> implements Comparator<K>{

	/**
	 * Override compare method to compare key1 to key2
	 * @param key1
	 * @param key2
	 * @return the comparison result, negative if key1 is smaller, positive if key1 is bigger
	 */
	@Override
	public int compare(K key1, K key2){
		// The cast throws ClassCastException for a key that is not Comparable; BSTree.checkKey
		// turns that into InvalidKeyException.
		return ((Comparable<K>) key1).compareTo(key2);
	}

}
