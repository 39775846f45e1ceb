/*
 * Checks the circular list worked through a cursor, tracing how each call changes the element
 * order and the cursor. Also checks that an empty list rejects advance, remove and set, and that
 * removing the only element leaves no cursor.
 */
package list.imp.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import list.adt.Position;
import list.exc.EmptyListException;

public class CircleListTest {

	/**
	 * Gathers the elements in the order positions() yields them. In these tests that order starts
	 * at the cursor's element.
	 */
	private static List<String> elements(CircleList<String> list) {
		List<String> seen = new ArrayList<String>();
		for (Position<String> p : list.positions())
			seen.add(p.element());
		return seen;
	}

	@Test
	public void addAdvanceRemoveAndSetAroundTheCursor() {
		CircleList<String> list = new CircleList<String>();
		list.add("a");
		list.add("b");
		list.add("c");
		// Each add lands right after the cursor, which stays on a, so c is placed ahead of b: the
		// circle reads a, c, b.
		assertEquals(Arrays.asList("a", "c", "b"), elements(list));
		assertEquals("{... [pos: a][pos: c][pos: b] ...}", list.toString());
		// advance answers with a and moves the cursor on to c.
		assertEquals("a", list.advance().element());
		assertEquals("c", list.cursor().element());
		// remove takes b, the element after the cursor c.
		assertEquals("b", list.remove());
		// set replaces the cursor's own element and returns the old one, leaving the circle C, a.
		assertEquals("c", list.set("C"));
		assertEquals(Arrays.asList("C", "a"), elements(list));
		assertEquals(2, list.size());
	}

	@Test
	public void emptyListThrowsAndRemovingTheOnlyNodeEmptiesIt() {
		CircleList<String> list = new CircleList<String>();
		assertThrows(EmptyListException.class, list::advance);
		assertThrows(EmptyListException.class, list::remove);
		assertThrows(EmptyListException.class, () -> list.set("x"));
		list.add("x");
		assertEquals("x", list.remove());
		// With its only node gone, the list has no cursor left.
		assertNull(list.cursor());
		assertEquals(0, list.size());
	}
}
