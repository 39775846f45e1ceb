/*
 * Holds the behaviour every dictionary must share. Each subclass supplies a fresh dictionary
 * through the factory method, and JUnit runs the inherited test against it. The one scenario
 * checks three things: put stores each pair separately, even an exact repeat; keys() reports each
 * key once; remove deletes just one entry equal to the one it is given.
 */
package dictionary.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import dictionary.adt.Dictionary;
import dictionary.adt.Entry;
import list.Items;

/**
 * What every Dictionary implementation answers; each one runs it on its own dictionary.
 */
public abstract class DictionaryContract {

	/**
	 * Must return a new, empty dictionary on each call, since the test counts size from zero.
	 */
	protected abstract Dictionary<Integer, String> newDictionary();

	@Test
	public void putKeepsDuplicatesAndRemoveTakesOneEntry() {
		Dictionary<Integer, String> dictionary = newDictionary();
		dictionary.put(1, "a");
		// Keeps the entry that put returns so it can be handed to remove later; an equal (2, "x")
		// entry is put again below.
		Entry<Integer, String> x = dictionary.put(2, "x");
		dictionary.put(2, "y");
		dictionary.put(2, "x");
		assertEquals(4, dictionary.size());
		// Key 2 now holds "x", "y" and "x", and get is expected to answer "x".
		assertEquals("x", dictionary.get(2));
		// getAll must list all three values of key 2 in the order they were put.
		assertEquals(Arrays.asList("x", "y", "x"), Items.of(dictionary.getAll(2)));
		List<Integer> keys = Items.of(dictionary.keys());
		assertEquals(Set.of(1, 2), new HashSet<Integer>(keys));
		// The set check alone would pass if key 2 were listed three times; the size check demands
		// each key once.
		assertEquals(2, keys.size());
		List<String> values = Items.of(dictionary.values());
		// Sorted first, because the contract fixes no order for values().
		Collections.sort(values);
		assertEquals(Arrays.asList("a", "x", "x", "y"), values);
		// Of the two equal (2, "x") entries only one goes: size drops to 3, and getAll still lists
		// the later "x" after "y".
		assertEquals(x, dictionary.remove(x));
		assertEquals(3, dictionary.size());
		assertEquals(Arrays.asList("y", "x"), Items.of(dictionary.getAll(2)));
		assertEquals(3, Items.of(dictionary.entries()).size());
		assertNull(dictionary.get(3));
		assertTrue(Items.of(dictionary.getAll(3)).isEmpty());
	}
}
