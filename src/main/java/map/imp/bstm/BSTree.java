/*
 * Stores map entries in an unbalanced binary search tree ordered by a comparator. Each entry sits
 * in its own node, and each empty position is a sentinel node whose element and children are null.
 * The root therefore always exists, and an empty tree is a root with no element. Search, insert
 * and remove check the key, then descend from the root comparing keys until they reach the key or
 * a sentinel. The traversals walk in order, so entries, keys and values come out in ascending key
 * order.
 */
package map.imp.bstm;

import java.util.Comparator;

import list.adt.PositionList;
import list.imp.sll.SLList;

import map.adt.Entry;
import map.exc.InvalidKeyException;
import map.imp.MapEntry;

public class BSTree<K, V> {

	protected Comparator<K> comp;
	protected BSTNode<Entry<K, V>> root;
	/**
	 * Number of entries, raised by insert and lowered by remove; isEmpty relies on it.
	 */
	protected int size;

	public BSTree() {
		this(new BSTComparator<K>());
	}

	public BSTree(Comparator<K> comp) {
		this.root = new BSTNode<Entry<K, V>>(null);
		this.comp = comp;
		this.size = 0;
	}

	/**
	 * A nonzero result of comparing the key with itself, or a ClassCastException such as
	 * BSTComparator raises for a non-Comparable key, both become InvalidKeyException.
	 */
	private void checkKey(K key) throws InvalidKeyException {
		if (key == null) {
			throw new InvalidKeyException(
					"BSTree.checkKey (K) : the key has null value");
		}

		try {
			int c = this.comp.compare(key, key);

			if (c != 0) {
				throw new InvalidKeyException(
						"BSTree.checkKey (K) : the key is not comparable");
			}
		} catch (ClassCastException e) {
			throw new InvalidKeyException(
					"BSTree.checkKey (K) : the key is not comparable");
		}
	}

	public Iterable<Entry<K, V>> entries() {
		PositionList<Entry<K, V>> list = new SLList<Entry<K, V>>();
		this.entries(list, this.root);
		return list;

	}

	private void entries(PositionList<Entry<K, V>> list,
			BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		// A null element marks a sentinel, which ends the recursion.
		if (e == null) {
			return;
		}

		this.entries(list, node.left());
		list.addLast(e);
		this.entries(list, node.right());
		return;
	}

	/**
	 * Follows right links down to the sentinel that ends them and returns that sentinel's parent,
	 * the node with the largest key in the subtree; called on a sentinel, it returns the
	 * sentinel's own parent.
	 */
	private BSTNode<Entry<K, V>> findMax(BSTNode<Entry<K, V>> node) {

		if (node.right() != null) {
			return this.findMax(node.right());
		} else {
			return node.parent();
		}
	}

	/**
	 * Mirrors findMax along left links, returning the node with the smallest key in the subtree.
	 */
	private BSTNode<Entry<K, V>> findMin(BSTNode<Entry<K, V>> node) {

		if (node.left() != null) {
			return this.findMin(node.left());
		} else {
			return node.parent();
		}
	}

	public Entry<K, V> insert(K key, V value) {
		this.checkKey(key);
		return this.insert(key, value, this.root);
	}

	/**
	 * Reaching a sentinel turns it into an entry node with two fresh sentinel children and counts
	 * it. An equal key replaces the node's entry without changing size. Example: inserting 5 then
	 * 3 fills the root with 5, then its left sentinel with 3, because compare(5, 3) is positive.
	 */
	private Entry<K, V> insert(K key, V value, BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();
		Entry<K, V> tmp = new MapEntry<K, V>(key, value);

		if (e == null) {
			BSTNode<Entry<K, V>> left = new BSTNode<Entry<K, V>>(null, node);
			BSTNode<Entry<K, V>> right = new BSTNode<Entry<K, V>>(null, node);
			node.setElement(tmp);
			node.setLeft(left);
			node.setRight(right);
			this.size++;
			return tmp;
		} else {
			// cmp compares the stored key with the sought one, so a positive value means the
			// sought key is smaller and the descent goes left.
			int cmp = this.comp.compare(e.getKey(), key);

			if (cmp > 0) {
				return this.insert(key, value, node.left());
			} else if (cmp == 0) {
				node.setElement(tmp);
				return tmp;
			} else if (cmp < 0) {
				return this.insert(key, value, node.right());
			} else {
				return null;
			}
		}
	}

	public boolean isEmpty() {
		if (this.size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when both children are sentinels, so no entries lie below; the node must have children,
	 * which a sentinel lacks.
	 */
	public boolean isExternal(BSTNode<Entry<K, V>> node) {
		if (node.left().element() == null && node.right().element() == null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isInternal(BSTNode<Entry<K, V>> node) {
		return !this.isExternal(node);
	}

	public Iterable<K> keys() {
		PositionList<K> list = new SLList<K>();
		this.keys(list, this.root);
		return list;
	}

	private void keys(PositionList<K> list, BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		if (e == null) {
			return;
		}

		this.keys(list, node.left());
		list.addLast(e.getKey());
		this.keys(list, node.right());
		return;
	}

	/**
	 * A node with no entries below is cleared back into a sentinel and its sentinel children are
	 * detached. Otherwise it takes the smallest entry of a non-empty right subtree, or else the
	 * largest entry of the left subtree. Example: with root 5, children 3 and 8, and 7 left of 8,
	 * removing 5 finds 7, clears 7's node into a sentinel and puts 7 at the root.
	 */
	private Entry<K, V> remove(BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		if (this.isExternal(node)) {
			node.setElement(null);
			node.left().setParent(null);
			node.setLeft(null);
			node.right().setParent(null);
			node.setRight(null);
		} else {
			BSTNode<Entry<K, V>> minLeft = this.findMin(node.right());
			BSTNode<Entry<K, V>> maxRight = this.findMax(node.left());
			System.out.println("node: " + node);
			System.out.println("left: " + minLeft);
			System.out.println("right: " + maxRight);

			if (node.right().element() != null) {
				node.setElement(this.removeMinLeft(minLeft));
			} else {
				node.setElement(this.removeMaxRight(maxRight));
			}
		}

		this.size--;
		return e;
	}

	public Entry<K, V> remove(K key) {
		this.checkKey(key);
		return this.remove(key, this.root);
	}

	/**
	 * A missing key ends at a sentinel and returns null with size unchanged.
	 */
	private Entry<K, V> remove(K key, BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		if (e == null) {
			return null;
		} else {
			int cmp = this.comp.compare(e.getKey(), key);

			if (cmp > 0) {
				return this.remove(key, node.left());
			} else if (cmp == 0) {
				return this.remove(node);
			} else if (cmp < 0) {
				return this.remove(key, node.right());
			} else {
				return null;
			}
		}
	}

	/**
	 * The node holds the largest key of its subtree, so its right child is a sentinel and is
	 * detached. A non-empty left subtree is spliced into the node's place under its parent;
	 * otherwise the node stays and is cleared into a sentinel. Either way the node's former entry
	 * is returned.
	 */
	private Entry<K, V> removeMaxRight(BSTNode<Entry<K, V>> node) {
		node.right().setParent(null);
		BSTNode<Entry<K, V>> left = node.left();

		if (left.element() != null) {
			BSTNode<Entry<K, V>> parent = node.parent();

			if (parent.left() == node) {
				parent.setLeft(left);
			} else {
				parent.setRight(left);
			}

			left.setParent(parent);
		} else {
			left.setParent(null);
		}

		Entry<K, V> e = node.element();
		node.setLeft(null);
		node.setRight(null);
		node.setElement(null);
		return e;
	}

	/**
	 * Mirror of removeMaxRight for the smallest key: the left sentinel is detached and a non-empty
	 * right subtree takes the node's place.
	 */
	private Entry<K, V> removeMinLeft(BSTNode<Entry<K, V>> node) {
		node.left().setParent(null);
		BSTNode<Entry<K, V>> right = node.right();

		if (right.element() != null) {
			BSTNode<Entry<K, V>> parent = node.parent();

			if (parent.left() == node) {
				parent.setLeft(right);
			} else {
				parent.setRight(right);
			}

			right.setParent(parent);
		} else {
			right.setParent(null);
		}

		Entry<K, V> e = node.element();
		node.setLeft(null);
		node.setRight(null);
		node.setElement(null);
		return e;
	}

	/**
	 * Returns the root node itself, so changes made through it alter this tree.
	 */
	public BSTNode<Entry<K, V>> root() {
		return this.root;
	}

	public V search(K key) {
		this.checkKey(key);
		return this.search(key, this.root);
	}

	/**
	 * A stored null value and an absent key both give null.
	 */
	private V search(K key, BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		if (e == null) {
			return null;
		} else {
			int cmp = this.comp.compare(e.getKey(), key);

			if (cmp > 0) {
				return this.search(key, node.left());
			} else if (cmp == 0) {
				return e.getValue();
			} else if (cmp < 0) {
				return this.search(key, node.right());
			} else {
				return null;
			}
		}
	}

	public int size() {
		return this.size;
	}

	public Iterable<V> values() {
		PositionList<V> list = new SLList<V>();
		this.values(list, this.root);
		return list;
	}

	private void values(PositionList<V> list, BSTNode<Entry<K, V>> node) {
		Entry<K, V> e = node.element();

		if (e == null) {
			return;
		}

		this.values(list, node.left());
		list.addLast(e.getValue());
		this.values(list, node.right());
		return;
	}

}
