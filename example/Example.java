/*
 * Builds one stack, one queue, one map and one dictionary, feeds the loop's values 1 to 3 into all
 * four, and prints what each gives back. The stack and queue lines contrast last-in with first-in
 * order. The map keys go in reversed, so any order the key walk shows comes from the map. The
 * dictionary gets one key three times, so its printout shows whether duplicates are kept.
 */
import dictionary.adt.Dictionary;
import dictionary.imp.ohd.OpenHashDictionary;
import map.adt.Map;
import map.imp.bstm.BSTMap;
import queue.adt.Queue;
import queue.imp.aq.ArrayQueue;
import stack.adt.Stack;
import stack.imp.ls.LinkedStack;

/**
 * One short example: fills a stack, a queue, a map and a dictionary and prints what they hold.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Stack<Integer> stack = new LinkedStack<Integer>();
		// Capacity 2 with the growth flag on, so the third enqueue needs more room and must not
		// fail.
		Queue<Integer> queue = new ArrayQueue<Integer>(2, true);
		Map<String, Integer> map = new BSTMap<String, Integer>();
		Dictionary<String, Integer> dictionary = new OpenHashDictionary<String, Integer>();
		for (int i = 1; i <= 3; i++) {
			stack.push(i);
			queue.enqueue(i);
			// For i = 1, 2, 3 the keys are k3, k2, k1, the reverse of the order they are put in.
			map.put("k" + (4 - i), i);
			dictionary.put("same key", i);
		}
		// Prints 3 and then 2: pop takes the last value pushed, and top only reads the one left
		// beneath it.
		System.out.println("stack pop: " + stack.pop() + ", then top: " + stack.top());
		// Dequeue gives 1, the first value enqueued, and front then reads 2 without removing it.
		System.out.println("queue dequeue: " + queue.dequeue() + ", then front: " + queue.front());
		System.out.println("map keys in order:");
		for (String k : map.keys())
			System.out.println("  " + k + " -> " + map.get(k));
		System.out.print("dictionary getAll(\"same key\"):");
		for (Integer v : dictionary.getAll("same key"))
			System.out.print(" " + v);
		System.out.println();
	}
}
