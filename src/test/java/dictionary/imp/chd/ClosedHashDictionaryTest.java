/*
 * Runs the shared dictionary contract on the closed-hash dictionary and adds checks on its slot
 * table. Without the growth flag, a full table throws on put. With the flag, every entry survives
 * growth and an explicit rehash, and remove still matches an entry built before the rehash.
 * Probing must end after visiting each slot once, even when no slot is free.
 */
package dictionary.imp.chd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;
import dictionary.exc.FullDictionaryException;
import dictionary.imp.DictionaryContract;
import dictionary.imp.DictionaryEntry;

public class ClosedHashDictionaryTest extends DictionaryContract {

	protected Dictionary<Integer, String> newDictionary() {
		return new ClosedHashDictionary<Integer, String>();
	}

	@Test
	public void fullDictionaryThrowsUnlessItRehashesAndRemoveWorksAfterRehash() {
		// One slot, growth off.
		ClosedHashDictionary<Integer, String> fixed = new ClosedHashDictionary<Integer, String>(1, false);
		fixed.put(0, "a");
		// The single slot is taken. Even a second entry under the same key is refused, since each
		// duplicate needs a slot of its own.
		assertThrows(FullDictionaryException.class, () -> fixed.put(0, "b"));
		ClosedHashDictionary<Integer, String> growing = new ClosedHashDictionary<Integer, String>(2, true);
		// Kept so that remove is later given the entry returned before the rehash; it only has to
		// equal the stored one by key and value.
		Entry<Integer, String> first = growing.put(0, "v0");
		for (int i = 1; i < 5; i++)
			growing.put(i, "v" + i);
		// A further rehash on top of the growth that five puts into two slots already required.
		growing.rehash();
		for (int i = 0; i < 5; i++)
			assertEquals("v" + i, growing.get(i));
		assertEquals(first, growing.remove(first));
		assertNull(growing.get(0));
		assertEquals(4, growing.size());
	}

	/**
	 * The timeout turns an endless probe loop into a failure instead of a hung run.
	 */
	@Test(timeout = 2000)
	public void probesVisitEverySlotOnce() {
		ClosedHashDictionary<Integer, String> wrapping = new ClosedHashDictionary<Integer, String>(2, false);
		// Keys 3 and 1 leave the same remainder modulo 2. In a two-slot table hashed by remainder
		// both share a home slot, and the second must wrap to the other.
		wrapping.put(3, "x");
		assertEquals("y", wrapping.put(1, "y").getValue());
		assertEquals("y", wrapping.get(1));
		assertEquals(2, wrapping.size());
		ClosedHashDictionary<Integer, String> full = new ClosedHashDictionary<Integer, String>(3, false);
		// All three slots are now filled.
		for (int i = 0; i < 3; i++)
			full.put(i, "v" + i);
		// Key 3 is absent and no slot is empty, so the search has to stop after three probes
		// rather than circle forever.
		assertNull(full.get(3));
		// No entry has key 3, so nothing matches even though "v0" is stored; null comes back and
		// the size stays 3.
		assertNull(full.remove(new DictionaryEntry<Integer, String>(3, "v0")));
		assertEquals(3, full.size());
	}
}
