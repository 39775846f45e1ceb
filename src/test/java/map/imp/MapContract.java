/*
 * Holds the map behaviour every implementation shares, run on a fresh map from the factory. put on
 * an existing key replaces its value, and remove returns the entry once, then null. keys, values
 * and entries must show exactly the pairs that remain.
 */
package map.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import list.Items;
import map.adt.Entry;
import map.adt.Map;

/**
 * What every Map implementation answers; each one runs it on its own map.
 */
public abstract class MapContract {

	protected abstract Map<Integer, String> newMap();

	@Test
	public void putReplacesGetRemoveAndListAll() {
		Map<Integer, String> map = newMap();
		map.put(1, "a");
		map.put(2, "b");
		map.put(3, "c");
		// The entry that put returns for an existing key holds the new value "B".
		Entry<Integer, String> replaced = map.put(2, "B");
		assertEquals("B", replaced.getValue());
		assertEquals("B", map.get(2));
		assertEquals("a", map.remove(1).getValue());
		// A second remove of the same key finds nothing.
		assertNull(map.remove(1));
		assertNull(map.get(1));
		assertEquals(2, map.size());
		// Compared as sets, because the contract fixes no iteration order.
		assertEquals(Set.of(2, 3), new HashSet<Integer>(Items.of(map.keys())));
		assertEquals(Set.of("B", "c"), new HashSet<String>(Items.of(map.values())));
		Set<String> entries = new HashSet<String>();
		for (Entry<Integer, String> e : map.entries())
			entries.add(e.getKey() + "=" + e.getValue());
		assertEquals(Set.of("2=B", "3=c"), entries);
	}
}
