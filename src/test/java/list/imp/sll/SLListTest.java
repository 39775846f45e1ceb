package list.imp.sll;

import list.adt.PositionList;
import list.imp.PositionListContract;

public class SLListTest extends PositionListContract {

	protected PositionList<String> newList() {
		return new SLList<String>();
	}
}
