/*
 * Checks the linked stack: last-in first-out order, a toString that prints the top first, and
 * errors once the stack is emptied again.
 */
package stack.imp.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import stack.exc.EmptyStackException;

public class LinkedStackTest {

	@Test
	public void pushPopTopSizeAndTopFirstToString() {
		LinkedStack<String> stack = new LinkedStack<String>();
		stack.push("a");
		stack.push("b");
		stack.push("c");
		// One line per element, starting from the top.
		assertEquals("[c]\n[b]\n[a]\n", stack.toString());
		assertEquals("c", stack.pop());
		assertEquals("b", stack.top());
		assertEquals(2, stack.size());
	}

	@Test
	public void emptiedStackThrows() {
		LinkedStack<String> stack = new LinkedStack<String>();
		stack.push("a");
		stack.pop();
		// A stack emptied by pop rejects pop and top just as a new one would.
		assertThrows(EmptyStackException.class, stack::pop);
		assertThrows(EmptyStackException.class, stack::top);
	}
}
