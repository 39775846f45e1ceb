/*
 * Checks the array stack: last-in first-out order, growth past the starting capacity when
 * resizable, and errors on an empty stack or a full fixed one.
 */
package stack.imp.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stack.exc.EmptyStackException;
import stack.exc.FullStackException;

public class ArrayStackTest {

	@Test
	public void pushPopTopAndSize() {
		ArrayStack<String> stack = new ArrayStack<String>();
		stack.push("a");
		stack.push("b");
		stack.push("c");
		assertEquals(3, stack.size());
		assertEquals("c", stack.top());
		assertEquals("c", stack.pop());
		assertEquals("b", stack.pop());
		assertEquals("a", stack.top());
		assertEquals(1, stack.size());
	}

	@Test
	public void resizableStackGrowsPastItsCapacity() {
		// Capacity 2 with growth on; five pushes must not fail.
		ArrayStack<Integer> stack = new ArrayStack<Integer>(2, true);
		for (int i = 0; i < 5; i++)
			stack.push(i);
		for (int i = 4; i >= 0; i--)
			assertEquals(Integer.valueOf(i), stack.pop());
		assertTrue(stack.isEmpty());
	}

	@Test
	public void fixedStackThrowsWhenFullAndEmptyStackThrows() {
		ArrayStack<Integer> stack = new ArrayStack<Integer>(1, false);
		// An empty stack rejects both pop and top.
		assertThrows(EmptyStackException.class, stack::pop);
		assertThrows(EmptyStackException.class, stack::top);
		stack.push(1);
		assertThrows(FullStackException.class, () -> stack.push(2));
		// The failed push leaves the existing top unchanged.
		assertEquals(Integer.valueOf(1), stack.top());
	}
}
