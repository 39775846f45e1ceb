/*
 * Checks the linked queue: first-in first-out order, errors once emptied, and correct reuse after
 * the queue has been drained.
 */
package queue.imp.lq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import queue.exc.EmptyQueueException;

public class LinkedQueueTest {

	@Test
	public void enqueueDequeueFrontAndReuseAfterEmptying() throws EmptyQueueException {
		LinkedQueue<String> queue = new LinkedQueue<String>();
		queue.enqueue("a");
		queue.enqueue("b");
		assertEquals("a", queue.dequeue());
		assertEquals("b", queue.front());
		assertEquals("b", queue.dequeue());
		assertThrows(EmptyQueueException.class, queue::dequeue);
		assertThrows(EmptyQueueException.class, queue::front);
		// After the queue was drained, new values must start a fresh sequence.
		queue.enqueue("c");
		queue.enqueue("d");
		// toString lists the front first.
		assertEquals("[c][d]", queue.toString());
		assertEquals("c", queue.dequeue());
		assertEquals(1, queue.size());
	}
}
