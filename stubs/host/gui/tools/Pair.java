// Stands in for the host program: a (key, value) pair
package gui.tools;

public class Pair<K, V> {

	private final K key;
	private final V value;

	public Pair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getFirst() {
		return key;
	}

	public V getSecond() {
		return value;
	}
}
