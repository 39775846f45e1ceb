/*
 * Orders keys by natural ordering; a key that is not Comparable makes the cast throw
 * ClassCastException.
 */
package map.imp.bstm;

import java.util.Comparator;

public class BSTComparator<K> implements Comparator<K> {

	public int compare(K x, K y) {
		return ((Comparable<K>) x).compareTo(y);
	}

}
