/*
 * Runs the map contract on the open-hash map and checks that every key is still found after a
 * forced rehash, then pins the exact printed layout after two removals.
 */
package map.imp.ohm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import map.adt.Map;
import map.imp.MapContract;

public class OpenHashMapTest extends MapContract {

	protected Map<Integer, String> newMap() {
		return new OpenHashMap<Integer, String>();
	}

	@Test
	public void entriesAreStillFoundAfterRehash() {
		OpenHashMap<Integer, String> map = new OpenHashMap<Integer, String>(2);
		for (int i = 0; i < 6; i++)
			map.put(i, "v" + i);
		map.rehash();
		for (int i = 0; i < 6; i++)
			assertEquals("v" + i, map.get(i));
		assertEquals(6, map.size());
		map.remove(0);
		map.remove(3);
		// The expected text fixes which keys share a printed line after rehash and removal, so a
		// change in bucket choice or table size alters it.
		assertEquals("[...]\n\n[4, v4][1, v1]\n[2, v2][5, v5]\n", map.toString());
	}
}
