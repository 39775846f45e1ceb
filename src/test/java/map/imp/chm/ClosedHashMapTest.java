/*
 * Runs the map contract on the closed-hash map and adds table checks. A fixed table throws once
 * every slot is used, while a growing one keeps all entries through an explicit rehash. A key
 * stored past a removed slot must still be found and replaced in place.
 */
package map.imp.chm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import map.adt.Map;
import map.exc.FullMapException;
import map.imp.MapContract;

public class ClosedHashMapTest extends MapContract {

	protected Map<Integer, String> newMap() {
		return new ClosedHashMap<Integer, String>();
	}

	@Test
	public void fullMapThrowsUnlessItRehashes() {
		ClosedHashMap<Integer, String> fixed = new ClosedHashMap<Integer, String>(2, false);
		fixed.put(0, "a");
		fixed.put(1, "b");
		// Both slots hold keys, and growth is off.
		assertThrows(FullMapException.class, () -> fixed.put(2, "c"));
		ClosedHashMap<Integer, String> growing = new ClosedHashMap<Integer, String>(2, true);
		for (int i = 0; i < 5; i++)
			growing.put(i, "v" + i);
		// An explicit rehash after the growth that five keys in two slots required.
		growing.rehash();
		for (int i = 0; i < 5; i++)
			assertEquals("v" + i, growing.get(i));
		assertEquals(5, growing.size());
	}

	@Test
	public void putReplacesAKeyThatSitsPastARemovedSlot() {
		// Keys 1 and 4 leave the same remainder modulo 3. With three slots hashed by remainder
		// they share a home slot, and 4 sits one probe past 1.
		ClosedHashMap<Integer, String> map = new ClosedHashMap<Integer, String>(3, false);
		map.put(1, "a");
		map.put(4, "b");
		// Removing 1 empties the slot in front of 4.
		map.remove(1);
		// put must probe past the removed slot to reach 4 and replace it; the size check shows no
		// second copy of key 4 was stored.
		map.put(4, "c");
		assertEquals(1, map.size());
		assertEquals("c", map.get(4));
		map.remove(4);
		assertNull(map.get(4));
	}
}
