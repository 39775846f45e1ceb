package dictionary.adt;

/**
 * Class that defines an entry (key,value) to be used in a map.
 */

public interface Entry<K,V>{

	/**
	 * Return the key associated ws this entry
	 * @return the entry key
	 */
	K getKey();

	/**
	 * Return the value associated to this entry
	 * @return the entry value
	 */
	V getValue();


}
