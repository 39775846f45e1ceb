/*
 * Runs the shared dictionary contract on the binary-search-tree dictionary and adds checks tied to
 * the tree. Removing nodes with two children, with none and with one must keep the key walk
 * sorted. remove must delete only the first of several equal entries. A given comparator must set
 * the key order. Null or non-comparable keys must raise InvalidKeyException.
 */
package dictionary.imp.bstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;
import dictionary.exc.InvalidKeyException;
import dictionary.imp.DictionaryContract;
import dictionary.imp.DictionaryEntry;
import list.Items;

public class BSTDictionaryTest extends DictionaryContract {

	protected Dictionary<Integer, String> newDictionary() {
		return new BSTDictionary<Integer, String>();
	}

	@Test
	public void removingTwoChildrenALeafAndOneChildKeepsKeyOrder() {
		BSTDictionary<Integer, String> dictionary = new BSTDictionary<Integer, String>();
		// In an unbalanced search tree this insertion order puts 50 at the root, 30 and 70 below
		// it, 20, 40, 60 and 80 on the next level, and 35 and 45 under 40.
		for (int key : new int[] { 50, 30, 70, 20, 40, 60, 80, 35, 45 })
			dictionary.put(key, "v" + key);
		// 30 has two children, 20 and 40.
		dictionary.remove(new DictionaryEntry<Integer, String>(30, "v30"));
		// 50, the root, also has two children.
		dictionary.remove(new DictionaryEntry<Integer, String>(50, "v50"));
		dictionary.put(36, "v36");
		dictionary.put(65, "v65");
		// 80 is a leaf. Whichever node took 50's place, 70 has a single child left once 80 is
		// gone.
		dictionary.remove(new DictionaryEntry<Integer, String>(80, "v80"));
		dictionary.remove(new DictionaryEntry<Integer, String>(70, "v70"));
		// Of the nine keys first put, 30, 50, 80 and 70 are removed and 36 and 65 added, which
		// leaves these seven in ascending order.
		assertEquals(Arrays.asList(20, 35, 36, 40, 45, 60, 65), Items.of(dictionary.keys()));
		assertEquals(Arrays.asList("v20", "v35", "v36", "v40", "v45", "v60", "v65"),
				Items.of(dictionary.values()));
		assertEquals(7, dictionary.size());
	}

	@Test
	public void removeTakesTheFirstEqualEntryOnlyAndCountsOnlyWhatItRemoves() {
		BSTDictionary<Integer, String> dictionary = new BSTDictionary<Integer, String>();
		// Two entries share both key and value, so they are equal; remove must take one and leave
		// the other.
		Entry<Integer, String> x = dictionary.put(40, "X");
		dictionary.put(40, "X");
		assertEquals(x, dictionary.remove(x));
		assertEquals(Arrays.asList("X"), Items.of(dictionary.getAll(40)));
		assertEquals(1, dictionary.size());
		// No stored entry equals (40, "Y"), so remove returns null and the size stays 1.
		assertNull(dictionary.remove(new DictionaryEntry<Integer, String>(40, "Y")));
		assertEquals(1, dictionary.size());
	}

	@Test
	public void givenComparatorOrdersTheKeys() {
		// Reverse order: keys come out descending, and the two values under key 1 stay in the
		// order put, "a" before "b".
		BSTDictionary<Integer, String> dictionary = new BSTDictionary<Integer, String>(Comparator.reverseOrder());
		dictionary.put(1, "a");
		dictionary.put(3, "c");
		dictionary.put(1, "b");
		assertEquals(Arrays.asList(3, 1), Items.of(dictionary.keys()));
		assertEquals(Arrays.asList("c", "a", "b"), Items.of(dictionary.values()));
	}

	@Test
	public void nullAndNonComparableKeysAreRejected() {
		BSTDictionary<Object, String> dictionary = new BSTDictionary<Object, String>();
		// A null key is rejected on put.
		assertThrows(InvalidKeyException.class, () -> dictionary.put(null, "x"));
		// A plain Object is not Comparable, so even a lookup with it is rejected.
		assertThrows(InvalidKeyException.class, () -> dictionary.getAll(new Object()));
	}
}
