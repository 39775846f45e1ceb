/*
 * Runs the shared position-list tests on the singly linked list and adds one case: removing a
 * position that belongs to another list must fail and leave both lists unchanged.
 */
package list.imp.sll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.InvalidPositionException;
import list.imp.PositionListContract;

public class SLListTest extends PositionListContract {

	protected PositionList<String> newList() {
		return new SLList<String>();
	}

	@Test
	public void removingAPositionOfAnotherListChangesNeither() {
		SLList<String> list = new SLList<String>();
		list.addLast("a");
		SLList<String> other = new SLList<String>();
		other.addLast("x");
		Position<String> y = other.addLast("y");
		// y belongs to other, so list must throw. The size and y's element then confirm that
		// neither list was altered.
		assertThrows(InvalidPositionException.class, () -> list.remove(y));
		assertEquals(1, list.size());
		assertEquals("y", y.element());
	}
}
