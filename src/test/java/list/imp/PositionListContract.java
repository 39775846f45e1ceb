/*
 * Collects the position-list tests that both linked lists must pass; each subclass supplies an
 * empty list through the factory. One test builds a to e with every insertion call, then checks
 * neighbours, replacement and removal. The other checks the error cases: an empty list, stepping
 * off either end, null or foreign positions, an exhausted iterator and a position already removed
 * each raise their own exception.
 */
package list.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

import list.Items;
import list.adt.Position;
import list.adt.PositionList;
import list.exc.BoundaryViolationException;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;
import list.iterator.NoSuchElementException;

/**
 * The PositionList calls that SLList and DLList both answer; each runs them on its own list.
 */
public abstract class PositionListContract {

	/**
	 * Must return a new, empty list on each call.
	 */
	protected abstract PositionList<String> newList();

	@Test
	public void addWalkSetAndRemoveByPosition() {
		PositionList<String> list = newList();
		// The five calls build a, b, c, d, e. b comes first, d goes after it, a before b, c
		// between b and d, and e after d.
		Position<String> b = list.addFirst("b");
		Position<String> d = list.addLast("d");
		Position<String> a = list.addBefore(b, "a");
		Position<String> c = list.addAfter(b, "c");
		list.addAfter(d, "e");
		assertEquals("a", list.first().element());
		assertEquals("e", list.last().element());
		assertEquals("c", list.next(b).element());
		assertEquals("b", list.prev(c).element());
		// set hands back the element it replaced.
		assertEquals("c", list.set(c, "C"));
		// Removing the last position returns its element, and d becomes last.
		assertEquals("e", list.remove(list.last()));
		assertEquals("d", list.last().element());
		assertEquals("a", list.remove(a));
		assertEquals(Arrays.asList("b", "C", "d"), Items.of(list));
		// positions() yields Position objects, and its first is b's now that a is gone.
		assertEquals("b", list.positions().iterator().next().element());
		assertEquals(3, list.size());
	}

	@Test
	public void boundaryEmptyAndInvalidPositionsAreRejected() {
		PositionList<String> list = newList();
		// An empty list has neither a first nor a last position.
		assertThrows(EmptyListException.class, list::first);
		assertThrows(EmptyListException.class, list::last);
		Position<String> only = list.addFirst("x");
		// The only position has no next and no previous.
		assertThrows(BoundaryViolationException.class, () -> list.next(only));
		assertThrows(BoundaryViolationException.class, () -> list.prev(only));
		assertThrows(InvalidPositionException.class, () -> list.remove(null));
		assertThrows(InvalidPositionException.class, () -> list.set(null, "y"));
		// The lambda is a Position the list never created, so addAfter must refuse it.
		assertThrows(InvalidPositionException.class, () -> list.addAfter(() -> "z", "y"));
		Iterator<String> walk = list.iterator();
		walk.next();
		// A second next on a one-element walk throws the project's own NoSuchElementException, not
		// the java.util one.
		assertThrows(NoSuchElementException.class, walk::next);
		list.remove(only);
		// Once removed, the same position is no longer valid.
		assertThrows(InvalidPositionException.class, () -> list.remove(only));
	}
}
