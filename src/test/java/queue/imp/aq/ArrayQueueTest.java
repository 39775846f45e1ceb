/*
 * Checks the array queue. Values come out in the order enqueued, even after the rear reuses slots
 * freed at the front. A resizable queue grows while its contents wrap around. A fixed queue throws
 * when full, and an empty queue throws on dequeue and front.
 */
package queue.imp.aq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import queue.exc.EmptyQueueException;
import queue.exc.FullQueueException;

public class ArrayQueueTest {

	@Test
	public void enqueueDequeueAndFrontAcrossTheWrap() throws EmptyQueueException {
		// Three slots with growth off.
		ArrayQueue<Integer> queue = new ArrayQueue<Integer>(3, false);
		queue.enqueue(1);
		queue.enqueue(2);
		queue.enqueue(3);
		assertEquals(Integer.valueOf(1), queue.dequeue());
		assertEquals(Integer.valueOf(2), queue.dequeue());
		// Dequeues freed two slots, so 4 and 5 fit only if those freed slots are reused.
		queue.enqueue(4);
		queue.enqueue(5);
		assertEquals(Integer.valueOf(3), queue.front());
		assertEquals(3, queue.size());
		for (int i = 3; i <= 5; i++)
			assertEquals(Integer.valueOf(i), queue.dequeue());
	}

	@Test
	public void resizableQueueGrowsWhileWrapped() throws EmptyQueueException {
		// Three slots with the growth flag on.
		ArrayQueue<Integer> queue = new ArrayQueue<Integer>(3, true);
		queue.enqueue(0);
		queue.enqueue(1);
		queue.enqueue(2);
		// Dequeuing 0 moves the front past the first slot, so the queue is no longer laid out from
		// slot zero.
		queue.dequeue();
		// Enqueuing 3 fills the last free slot, and 4 forces growth while the contents wrap; the
		// dequeues must still yield 1 to 6 in order.
		for (int i = 3; i <= 6; i++)
			queue.enqueue(i);
		for (int i = 1; i <= 6; i++)
			assertEquals(Integer.valueOf(i), queue.dequeue());
	}

	@Test
	public void fixedQueueThrowsWhenFullAndEmptyQueueThrows() {
		ArrayQueue<Integer> queue = new ArrayQueue<Integer>(1, false);
		// An empty queue rejects both dequeue and front.
		assertThrows(EmptyQueueException.class, queue::dequeue);
		assertThrows(EmptyQueueException.class, queue::front);
		queue.enqueue(1);
		assertThrows(FullQueueException.class, () -> queue.enqueue(2));
	}
}
