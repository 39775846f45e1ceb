/*
 * Runs the shared position-list tests on the doubly linked list and adds none of its own.
 */
package list.imp.dll;

import list.adt.PositionList;
import list.imp.PositionListContract;

public class DLListTest extends PositionListContract {

	protected PositionList<String> newList() {
		return new DLList<String>();
	}
}
