/*
 * Runs the map contract on the binary-search-tree map and adds tree checks. Removing a leaf, a
 * node with one child and one with two must keep the key walk sorted. A given comparator must set
 * the order. Null or non-comparable keys must raise InvalidKeyException.
 */
package map.imp.bstm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

import list.Items;
import map.adt.Map;
import map.exc.InvalidKeyException;
import map.imp.MapContract;

public class BSTMapTest extends MapContract {

	protected Map<Integer, String> newMap() {
		return new BSTMap<Integer, String>();
	}

	@Test
	public void removingALeafOneChildAndTwoChildrenKeepsKeyOrder() {
		BSTMap<Integer, String> map = new BSTMap<Integer, String>();
		// In an unbalanced search tree these keys give 50 at the root, 30 and 70 below it, 20, 40,
		// 60 and 80 on the next level, and 35 under 40.
		for (int key : new int[] { 50, 30, 70, 20, 40, 60, 80, 35 })
			map.put(key, "v" + key);
		// 20 is a leaf.
		map.remove(20);
		// 40 has one child, 35.
		map.remove(40);
		// 50 has two children, 30 and 70.
		map.remove(50);
		assertEquals(Arrays.asList(30, 35, 60, 70, 80), Items.of(map.keys()));
		assertEquals(Arrays.asList("v30", "v35", "v60", "v70", "v80"), Items.of(map.values()));
		// Keys put after the two-child removal must still land in sorted place.
		map.put(36, "v36");
		map.put(55, "v55");
		assertEquals(Arrays.asList(30, 35, 36, 55, 60, 70, 80), Items.of(map.keys()));
		assertEquals("v60", map.get(60));
	}

	@Test
	public void givenComparatorOrdersTheKeys() {
		// Reverse order makes the key walk descend.
		BSTMap<Integer, String> map = new BSTMap<Integer, String>(Comparator.reverseOrder());
		map.put(1, "a");
		map.put(3, "c");
		map.put(2, "b");
		assertEquals(Arrays.asList(3, 2, 1), Items.of(map.keys()));
		// Under reverse order the first entry holds the largest key, 3, whose value is "c".
		assertEquals("c", map.entries().iterator().next().getValue());
	}

	@Test
	public void nullAndNonComparableKeysAreRejected() {
		BSTMap<Object, String> map = new BSTMap<Object, String>();
		assertThrows(InvalidKeyException.class, () -> map.put(null, "x"));
		// A plain Object is not Comparable, so even get rejects it.
		assertThrows(InvalidKeyException.class, () -> map.get(new Object()));
	}
}
