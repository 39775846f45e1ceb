package dictionary.imp.bstd;

import dictionary.adt.Entry;

import list.adt.PositionList;
import list.imp.dll.DLList;

/**
 * Node for binary search tree
 */
public class BSTNode <K,V>{

	/**
	 * Holds all entries sharing this node's key, in insertion order. Duplicates are grouped here
	 * instead of being given separate nodes.
	 */
	protected PositionList<Entry<K,V>> elements;
	/**
	 * A null key marks an empty leaf placeholder. The tree ends every branch with one, and put
	 * fills a placeholder in place.
	 */
	protected K key;
	protected BSTNode<K,V> left, parent, right;

	/**
	 * Constructor for a new BSTNode initialized
	 * @param key
	 * */
	public BSTNode(K key){
		this(key,null);
	}

	/**
	 * Constructor for a new BSTNode initialized
	 * @param key
	 * @param parent
	 * */
	public BSTNode(K key, BSTNode<K,V> parent){
		this(key,parent,null,null);
	}

	/**
	 * Constructor for a new BSTNode
	 * @param key
	 * @param parent
	 * @param left
	 * @param right
	 * */
	public BSTNode(K key, BSTNode<K,V> parent, BSTNode<K,V> left, BSTNode<K,V> right){
		this.key = key;
		this.parent = parent;
		this.left = left;
		this.right = right;
		// Every node, even a placeholder, starts with its own empty list, so put can append to it
		// at once.
		elements = new DLList<Entry<K,V>>();
	}

	/**
	 * @return the entries stored under this node key
	 */
	public PositionList<Entry<K,V>> elements(){
		return elements;
	}

	/**
	 * @return this node key
	 */
	public K key(){
		return this.key;
	}

	/**
	 * @return BSTNode left of this node
	 */
	public BSTNode<K,V> left(){
		return this.left;
	}

	/**
	 * @return BSTNode parent of this node
	 */
	public BSTNode<K,V> parent(){
		return this.parent;
	}

	/**
	 * @return BSTNode right of this node
	 */
	public BSTNode<K,V> right(){
		return this.right;
	}

	public void setElements(PositionList<Entry<K,V>> elements){
		this.elements = elements;
	}

	public void setKey(K key){
		this.key = key;
	}

	public void setLeft(BSTNode<K,V> left){
		this.left = left;
	}

	public void setParent(BSTNode<K,V> parent){
		this.parent = parent;
	}

	public void setRight(BSTNode<K,V> right){
		this.right = right;
	}

	@Override
	public String toString(){
		// Placeholders print as "null".
		if(key != null)
			return key.toString();
		return "null";
	}

}
