/*
 * Runs the dictionary contract on the open-hash dictionary and checks that, after a forced rehash,
 * every key is still found, including a key holding two values.
 */
package dictionary.imp.ohd;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import dictionary.adt.Dictionary;
import dictionary.imp.DictionaryContract;
import list.Items;

public class OpenHashDictionaryTest extends DictionaryContract {

	protected Dictionary<Integer, String> newDictionary() {
		return new OpenHashDictionary<Integer, String>();
	}

	@Test
	public void entriesAreStillFoundAfterRehash() {
		// Starting at 2 forces the five keys to share buckets or the table to grow before the
		// explicit rehash.
		OpenHashDictionary<Integer, String> dictionary = new OpenHashDictionary<Integer, String>(2);
		for (int i = 0; i < 5; i++)
			dictionary.put(i, "v" + i);
		dictionary.put(3, "w3");
		dictionary.rehash();
		for (int i = 0; i < 5; i++)
			assertEquals("v" + i, dictionary.get(i));
		// Both values of key 3 survive the rehash, in the order they were put.
		assertEquals(Arrays.asList("v3", "w3"), Items.of(dictionary.getAll(3)));
		// Five distinct keys plus the second entry under key 3 give 6.
		assertEquals(6, dictionary.size());
	}
}
