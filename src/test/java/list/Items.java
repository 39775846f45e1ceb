package list;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: copies what an Iterable yields into a java.util.List, so it can be compared.
 */
public class Items {
	public static <T> List<T> of(Iterable<T> items) {
		List<T> list = new ArrayList<T>();
		for (T item : items)
			list.add(item);
		return list;
	}
}
