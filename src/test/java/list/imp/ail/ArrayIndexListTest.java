/*
 * Checks the array-backed index list. An insert at a chosen index shifts later elements, and get,
 * set and remove work by index. A resizable list grows even from capacity zero. A fixed list
 * rejects an add when full and any index out of range.
 */
package list.imp.ail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import list.Items;
import list.exc.FullListException;
import list.exc.InvalidIndexException;

public class ArrayIndexListTest {

	@Test
	public void addAtIndexGetSetRemoveAndIterate() {
		ArrayIndexList<String> list = new ArrayIndexList<String>();
		// The four adds trace [b], [a, b], [a, b, d], [a, b, c, d]: adding at index size appends,
		// and adding inside shifts later elements right.
		list.add(0, "b");
		list.add(0, "a");
		list.add(2, "d");
		list.add(2, "c");
		assertEquals("c", list.get(2));
		// set returns the element it replaced.
		assertEquals("b", list.set(1, "B"));
		// Removing index 0 returns "a" and shifts the rest left.
		assertEquals("a", list.remove(0));
		assertEquals(3, list.size());
		assertEquals(Arrays.asList("B", "c", "d"), Items.of(list));
	}

	@Test
	public void resizableListGrowsFromCapacityZero() {
		// Capacity 0 leaves no room even for the first add, so growth must produce space from a
		// length of zero.
		ArrayIndexList<Integer> list = new ArrayIndexList<Integer>(0, true);
		for (int i = 0; i < 5; i++)
			list.add(i, i);
		assertEquals(Arrays.asList(0, 1, 2, 3, 4), Items.of(list));
	}

	@Test
	public void fixedListThrowsWhenFullAndIndexesAreChecked() {
		ArrayIndexList<Integer> list = new ArrayIndexList<Integer>(1, false);
		// On an empty list the only valid add index is 0, the size; 1 lies past it.
		assertThrows(InvalidIndexException.class, () -> list.add(1, 0));
		list.add(0, 7);
		// Index 1 is now in range, since the size is 1, but the single slot is taken, so the full
		// check fires.
		assertThrows(FullListException.class, () -> list.add(1, 8));
		// Valid get indexes run from 0 to size - 1, so 1 is out of range.
		assertThrows(InvalidIndexException.class, () -> list.get(1));
		assertThrows(InvalidIndexException.class, () -> list.set(-1, 0));
		assertEquals(Integer.valueOf(7), list.remove(0));
		assertTrue(list.isEmpty());
	}
}
