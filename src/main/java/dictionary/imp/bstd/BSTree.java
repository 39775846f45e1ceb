package dictionary.imp.bstd;

import dictionary.adt.Entry;
import dictionary.exc.InvalidKeyException;
import dictionary.imp.DictionaryEntry;

import java.util.Comparator;

import list.adt.Position;
import list.adt.PositionList;
import list.exc.EmptyListException;
import list.exc.InvalidPositionException;
import list.imp.dll.DLList;
import list.imp.sll.SLList;

/**
 * Implementation of a binary search tree
 */
public class BSTree <K,V>{

	protected Comparator<K> comp;
	/**
	 * The tree starts as a single placeholder. After any put, every real node has two non-null
	 * children, and each branch ends in a null-key node.
	 */
	protected BSTNode<K,V> root = new BSTNode<K, V>(null);
	/**
	 * Counts entries, not nodes, so duplicates of one key each add one.
	 */
	protected int size;

	/**
	 * Create and initialize a new binary search tree with the default comparator
	 */
	public BSTree(){
		this(new BSTComparator<K>());
	}

	/**
	 * Create and initialize a new binary search tree with a given comparator
	 * @param c
	 */
	public BSTree(Comparator<K> c){
		this.comp = c;
		this.size = 0;
	}

	/**
	 * Method to check if key is comparable, null or not and throw exception if true
	 * @param key
	 * @throws InvalidKeyException
	 */
	private void checkKey(K key) throws InvalidKeyException{
		if(key == null)
			throw new InvalidKeyException("BSTree.checkKey (K) : the key has null value");
		try{
			// A usable key must compare equal to itself. The comparator may throw
			// ClassCastException, which is reported as an invalid key.
			int c = comp.compare(key, key);
			if(c != 0)
				throw new InvalidKeyException("BSTree.checkKey (K) : the key is not comparable");
		}catch(ClassCastException e){
			throw new InvalidKeyException("BSTree.checkKey (K) : the key is not comparable");
		}
	}

	/**
	 * Get all entries of this BSTree in key order
	 * @return Iterable list of entries stored in this tree
	 */
	public Iterable<Entry<K,V>> entries(){
		PositionList<Entry<K,V>> result = new SLList<Entry<K,V>>();
		entries(result,root);
		return result;
	}

	/**
	 * Navigate the tree from a given node in depth first search to find the specified entry and them put it in the given
	 * result list
	 * @param result list for found entries
	 * @param node at which to start the navigation
	 */
	private void entries(PositionList<Entry<K,V>> result, BSTNode<K,V> node){
		// A null node is reached below a placeholder that was cleared by removeExternal.
		if(node == null)
			return;
		if(node.key() == null)
			return;
		// In-order walk, so entries come out in ascending key order, with duplicates kept in
		// insertion order.
		entries(result,node.left());
		for(Entry<K,V> e : node.elements())
			if(e != null)
				result.addLast(e);
		entries(result,node.right());
	}

	/**
	 * Get the node with the biggest key in the subtree of a given node
	 * @param node from where to look for the biggest element
	 * @return BSTNode biggest in the subtree of given node
	 */
	private BSTNode<K,V> findMax(BSTNode<K,V> node){
		// Walks right down to the placeholder ending the branch and returns its parent, the real
		// node with the largest key. If the right child of the start node is already a
		// placeholder, this returns the start node itself.
		if(node.right() != null)
			return findMax(node.right());
		return node.parent();
	}

	/**
	 * Get the node with the smallest key in the subtree of a given node
	 * @param node from where to look for the smallest element
	 * @return BSTNode smallest in the subtree of given node
	 */
	private BSTNode<K,V> findMin(BSTNode<K,V> node){
		// Same as findMax mirrored. It stops at the leftmost placeholder and returns its parent,
		// the smallest real node.
		if(node.left() != null)
			return findMin(node.left());
		return node.parent();
	}

	/**
	 * Get the value of the first entry with the given key
	 * @param key
	 * @return the value of the first entry with the given key, null if not found
	 */
	public V get(K key){
		checkKey(key);
		try{
			BSTNode<K,V> node = get(key,root);
			if(node == null)
				return null;
			// A node found by key keeps at least one entry, because removeEntry clears a node once
			// its list empties. first() gives the earliest value put under that key.
			return node.elements().first().element().getValue();
		}catch(EmptyListException e){
			System.out.println("BST.get () this should never happen");
		}
		return null;
	}

	/**
	 * Get the first node corresponding to the given key from a given node
	 * @param key
	 * @param node to start the search
	 * @return BSTNode corresponding to the key given if not found return null
	 */
	private BSTNode<K,V> get(K key, BSTNode<K,V> node){
		if(node.key() == null)
			return null;
		// Compares node key to search key: a positive result means the node is larger, so the
		// search goes left. The search ends at a placeholder.
		int cmp = comp.compare(node.key(), key);
		if(cmp > 0)
			return get(key, node.left());
		else if(cmp == 0)
			return node;
		else if(cmp < 0)
			return get(key, node.right());
		return null;
	}

	/**
	 * Get all elements the key k corresponding to the given key
	 * @param key
	 * @return Iterable list of elements with key k
	 */
	public Iterable<V> getAll(K key){
		checkKey(key);
		PositionList<V> tmp = new SLList<V>();
		BSTNode<K,V> node = get(key, root);
		if(node != null)
			for (Entry<K, V> e : node.elements())
				tmp.addLast(e.getValue());
		return tmp;
	}

	/**
	 * Check if this BSTree is empty
	 * @return true if there is zero element stored in this BSTree otherwise false
	 */
	public boolean isEmpty(){
		if(this.size() == 0)
			return true;
		return false;
	}

	/**
	 * Check if a given node posses Leftless child
	 * @return true if the given node is leaf otherwise false
	 */
	public boolean isExternal(BSTNode<K,V> node){
		// Expects a real node: a placeholder has null children and would throw
		// NullPointerException here.
		if(node.left().key() == null  && node.right().key() == null)
			return true;
		return false;
	}

	/**
	 * Check if a given node is not a leaf
	 * @return true if the given node has at least one non-empty child otherwise false
	 */
	public boolean isInternal(BSTNode<K,V> node){
		return !isExternal(node);
	}

	/**
	 * Get list of key contained in this BSTree
	 * @return list of key of this tree
	 */
	public Iterable<K> keys(){
		PositionList<K> result = new SLList<K>();
		keys(result,root);
		return result;
	}

	/**
	 * Travel the tree from a given node in depth first search to find all keys and put them in a list
	 * @param result list
	 * @param node
	 */
	private void keys(PositionList<K> result, BSTNode<K,V> node){
		if(node == null)
			return;
		if(node.key() == null)
			return;
		keys(result,node.left());
		result.addLast(node.key());
		keys(result,node.right());
	}

	/**
	 * Add an entry with the given key and value to this tree, grouped with the entries of the same key if any
	 * @param key
	 * @param value
	 * @return Entry with given key and value
	 */
	public Entry<K,V> put(K key,V value){
		checkKey(key);
		return put(key, value, root);
	}

	/**
	 * Add an entry at a position of a given node
	 * @param key
	 * @param value
	 * @param node
	 * @return Entry with given key and value
	 */
	private Entry<K,V> put(K key, V value, BSTNode<K,V> node){
		Entry<K,V> e = new DictionaryEntry<K,V>(key,value);
		// Reached a placeholder. It takes the key and gets two fresh placeholders, so the tree
		// only grows at its leaves.
		if(node.key() == null){
			node.setKey(key);
			BSTNode<K,V> left = new BSTNode<K,V>(null,node);
			BSTNode<K,V> right = new BSTNode<K,V>(null,node);
			node.elements().addLast(e);
			node.setLeft(left);
			node.setRight(right);
			size++;
			return e;
		}
		int cmp = comp.compare(node.key(), key);
		if(cmp > 0)
			return put(key, value, node.left());
		// Equal key: the entry joins the existing node's list and no node is added.
		if(cmp == 0){
			node.elements().addLast(e);
			size++;
			return e;
		}
		if(cmp < 0)
			return put(key, value, node.right());
		return null;
	}

	/**
	 * Remove the given entry form this tree
	 * @param e Entry to remove
	 * @return removed entry
	 */
	public Entry<K,V> remove(Entry<K,V> e){
		// A null entry returns null before the key check, which would otherwise reject it.
		if(e == null)
			return null;
		checkKey(e.getKey());
		return remove(e,root);
	}

	/**
	 * Remove the given entry from the given node
	 * @param e Entry to be removed
	 * @param node
	 * @return removed entry
	 */
	private Entry<K,V> remove(Entry<K,V> e, BSTNode<K,V> node){
		if(node.key() == null)
			return null;
		int cmp = comp.compare(node.key(), e.getKey());
		if(cmp > 0)
			return remove(e, node.left());
		if(cmp == 0)
			return removeEntry(e,node);
		if(cmp < 0)
			return remove(e, node.right());
		return null;
	}

	/**
	 * Remove the given entry from the given node
	 * @param e Entry to remove
	 * @param node
	 * @return The Entry removed from this BSTree
	 */
	private Entry<K,V> removeEntry(Entry<K,V> e, BSTNode<K,V> node){
		// Entries are matched with equals on the entry, not on the key, so other values under the
		// same key stay.
		// Only the first matching entry is removed, as in OpenHashDictionary.
		boolean found = false;
		for(Position<Entry<K,V>> p : node.elements().positions()){
			if(p.element().equals(e))
				try {
					node.elements().remove(p);
					found = true;
					break;
				} catch (InvalidPositionException e1) {

				}
		}
		if(!found)
			return null;
		if(node.elements().isEmpty()){
			// Both children are placeholders, so the node itself becomes a placeholder.
			if(isExternal(node)){
				removeExternal(e,node);
			}else{
				// minLeft is the smallest node of the right subtree and maxRight the largest of
				// the left one. Only one of them is used, depending on which side is non-empty.
				BSTNode<K,V> minLeft = findMin(node.right());
				BSTNode<K,V> maxRight = findMax(node.left());
				// The successor's key and entry list move into this node, keeping search order.
				// The detached node is then emptied: no key and a new empty list, since it may
				// stay in the tree as a placeholder that a later put fills.
				if(node.right().key() != null){
					BSTNode<K,V> n = removeMinLeft(minLeft);
					node.setKey(n.key());
					node.setElements(n.elements());
					n.setKey(null);
					n.setElements(new DLList<Entry<K,V>>());
				}else{
					BSTNode<K,V> n = removeMaxRight(maxRight);
					node.setKey(n.key());
					node.setElements(n.elements());
					n.setKey(null);
					n.setElements(new DLList<Entry<K,V>>());
				}
			}
		}
		size--;
		return e;
	}

	/**
	 * Turn a given external node back into an empty leaf
	 * @param e Entry removed
	 * @param node
	 */
	private void removeExternal(Entry<K,V> e, BSTNode<K,V> node){
		// The node keeps its parent link and becomes a placeholder; its entry list is already
		// empty.
		node.setKey(null);
		node.left().setParent(null);
		node.setLeft(null);
		node.right().setParent(null);
		node.setRight(null);
	}

	/**
	 * Detach a node without right child, replacing it by its left subtree
	 * @param node node to be detached
	 * @return detached node
	 */
	private BSTNode<K,V> removeMaxRight(BSTNode<K,V> node){
		// With a real left child, that child takes the node's place under its parent. Otherwise
		// the node stays linked, and the caller clears its key, turning it into the new
		// placeholder.
		node.right().setParent(null);
		BSTNode<K,V> left = node.left();
		if(left.key() != null){
			BSTNode<K,V> parent = node.parent();
			if(parent.left() == node)
				parent.setLeft(left);
			else
				parent.setRight(left);
			left.setParent(parent);
		}else{
			left.setParent(null);
		}
		node.setLeft(null);
		node.setRight(null);
		return node;
	}

	/**
	 * Detach a node without left child, replacing it by its right subtree
	 * @param node node to be detached
	 * @return detached node
	 */
	private BSTNode<K,V> removeMinLeft(BSTNode<K,V> node){
		// Mirror of removeMaxRight. A real right child is lifted into the node's place; otherwise
		// the node stays as the future placeholder.
		node.left().setParent(null);
		BSTNode<K,V> right = node.right();
		if(right.key() != null){
			BSTNode<K,V> parent = node.parent();
			if(parent.left() == node)
				parent.setLeft(right);
			else
				parent.setRight(right);
			right.setParent(parent);
		}else{
			right.setParent(null);
		}
		node.setLeft(null);
		node.setRight(null);
		return node;
	}

	/**
	 * Get this BSTree root
	 * @return BSTNode root
	 */
	public BSTNode<K,V> root(){
		return this.root;
	}

	/**
	 * Get the number of element in this BSTree
	 * @return the number of entry int the tree
	 */
	public int size(){
		// Counts every entry, duplicates included.
		return this.size;
	}

	/**
	 * Get the values of all entries contained in this tree
	 * @return Iterable list of values stored in this tree
	 */
	public Iterable<V> values(){
		PositionList<V> result = new SLList<V>();
		values(result,root);
		return result;
	}

	/**
	 * Get the values of all entries contained in a node tree
	 * @param result list to increase
	 * @param node from which to get the values
	 */
	private void values(PositionList<V> result, BSTNode<K,V> node){
		if(node == null)
			return;
		if(node.key() == null)
			return;
		// In-order walk, so values follow ascending key order.
		values(result,node.left());
		for(Entry<K,V> e : node.elements())
			if(e != null)
				result.addLast(e.getValue());
		values(result,node.right());
	}

}
