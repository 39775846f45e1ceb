/*
 * A last-in-first-out stack kept as a chain of singly linked nodes, where push and pop work only
 * at the head and a counter tracks the node count.
 */
package stack.imp.ls;

import list.imp.sll.SLNode;
import stack.adt.Stack;
import stack.exc.EmptyStackException;

public class LinkedStack<E> implements Stack<E> {
    private int size;
    /**
     * Null means the stack is empty, and size must always equal the number of nodes reachable from
     * here.
     */
    private SLNode<E> top = null;

    public LinkedStack() {

        this.size = 0;
    }

    public boolean isEmpty() {
        if (size() == 0)
            return true;
        else
            return false;
    }

    public E pop() throws EmptyStackException {
        if (isEmpty())
            throw new EmptyStackException("LinkedStack.top():: the stack is empty.");
        else {
            E tmp = top.element(); //tmp stands for temporary element
            top = top.next();
            size--;
            return tmp;
        }
    }

    public void push(E element) {
        // The new node links to the old top, so the first push ends the chain with null.
        top = new SLNode<E>(element, top);
        size++;
    }

    public int size() {
        return size;
    }

    public E top() throws EmptyStackException {
        if (isEmpty())
            throw new EmptyStackException("LinkedStack.top():: the stack is empty.");
        else
            return top.element();
    }

    public String toString() {
        if (isEmpty())
        return "[]";

        SLNode<E> tmp=top;
        String s = "";
        // Walks from top to bottom, so pushing 1 then 2 gives "[2]\n[1]\n".
        while(tmp!=null){
            s+= "["+tmp.element()+"]"+'\n';
            tmp=tmp.next();
        }

        return s;
    }
}
