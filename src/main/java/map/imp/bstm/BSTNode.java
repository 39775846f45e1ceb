/*
 * Holds one element with links to its parent and two children; BSTree builds its tree from these
 * nodes. Each setter changes only this node's own link, so code that relinks a child must also set
 * that child's parent itself, as BSTree's removal methods do.
 */
package map.imp.bstm;

public class BSTNode<E> {

	protected E element;
	protected BSTNode<E> left;
	protected BSTNode<E> parent;
	protected BSTNode<E> right;

	public BSTNode(E element) {
		this(element, null);
	}

	public BSTNode(E element, BSTNode<E> parent) {
		this(element, parent, null, null);
	}

	public BSTNode(E element, BSTNode<E> parent, BSTNode<E> left,
			BSTNode<E> right) {
		this.element = element;
		this.parent = parent;
		this.left = left;
		this.right = right;
	}

	public E element() {
		return this.element;
	}

	public BSTNode<E> left() {
		return this.left;
	}

	public BSTNode<E> parent() {
		return this.parent;
	}

	public BSTNode<E> right() {
		return this.right;
	}

	public void setElement(E element) {
		this.element = element;
	}

	public void setLeft(BSTNode<E> left) {
		this.left = left;
	}

	public void setParent(BSTNode<E> parent) {
		this.parent = parent;
	}

	public void setRight(BSTNode<E> right) {
		this.right = right;
	}

	/**
	 * An empty sentinel node, whose element is null, prints as null.
	 */
	public String toString() {
		return this.element != null ? this.element.toString() : "null";
	}

}
