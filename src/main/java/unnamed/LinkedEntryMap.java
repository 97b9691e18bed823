package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked map in insertion order, searched linearly. Live iterators register as weak
 * listeners, so removing an entry during iteration adjusts them instead of breaking them.
 */
public final class LinkedEntryMap<K, V> implements Iterable<Map.Entry< K, V>> {

	public Node<K, V> head = null;
	public Node<K, V> tail = null;
	public final WeakHashMap<Listener<K, V>, Boolean> listeners = new WeakHashMap<>();
	public int size = 0;

	/**
	 * Adds the specified key-value pair to the map at the end of the wrapped list,
	 * but only if the key is not already present.
	 * Returns the value associated with the specified key, if exists.
	 * Otherwise, returns null.
	 */
	public final V put(final K key, final V value) {
		// Locate the node with the specified key.
		Node<K, V> node = head;
		while (node != null && !node.key.equals(key)) node = node.next;

		// The key is already present in the map.
		// Return the associated value.
		if (node != null) return node.value;

		// Create a new node and add it at the end of the list.
		node = new Node<>(key, value);
		size++;
		// In an empty list, the new node becomes both head and tail.
		if (tail == null) {
			head = tail = node;
		} else {
			tail.next = node;
			node.prev = tail;
			tail = node;
		}
		return null;
	}
	
	/**
	 * Removes the entry with the specified key from the map.
	 * Returns the value associated with the specified key, if exists.
	 * Otherwise, returns null.
	 */
	public final V remove(final K key) {
		// Locate the node with the specified key.
		Node<K, V> node = head;
		while (node != null && !node.key.equals(key)) node = node.next;

		// Return null, if the key is not present in the map.
		if (node == null) return null;

		// Remove the node from the list.
		size--;
		// Listeners are told before unlinking, while the node's prev and next are still set; the
		// iterators step along those links.
		if (!listeners.isEmpty()) {
			for (final Listener<K, V> listener : listeners.keySet())  listener.onRemoved(node);
		}
		final Node<K, V> prev = node.prev;
		final Node<K, V> next = node.next;
		if (prev != null) prev.next = next;
		else head = next;
		// node.next still equals next here; the links are cleared only below.
		if (node.next != null) node.next.prev = prev;
		else tail = prev;
		// Detaches the removed node so it no longer points into the list.
		node.next = null;
		node.prev = null;

		// Return the removed value.
		return node.value;
	}

	/**
	 * Two maps are equal, if they have the same size and the entries
	 * are iterated in the same order.
	 */
	@Override
	public final boolean equals(final Object obj) {
		// Delegate the identity check.
		if (obj == this) return true;
		
		// Only entry maps can be checked.
		if (!(obj instanceof LinkedEntryMap)) return false;
		
		// Check the sizes first.
		final LinkedEntryMap<?, ?> map = (LinkedEntryMap<?, ?>) obj;
		// Maps of different size are unequal without walking the entries.
		if (size != map.size) return false;
		
		// Compare the contents.
		final Iterator<Map.Entry<K, V>> it1 = iterator();
		final Iterator<?> it2 = map.iterator();
		Map.Entry<K, V> entry1;
		Object entry2;
		while (it1.hasNext() && it2.hasNext()) {
			entry1 = it1.next();
			entry2 = it2.next();
			if (
				entry1 == null && entry2 != null
				||
				entry1 != null && !entry1.equals(entry2)
			) return false;
		}
		// Equal only if both ran out together. Since the sizes already matched, this guards
		// against a change during the walk.
		return !it1.hasNext() && !it2.hasNext();
	}

	/**
	 * The hash code of a map is defined as a sum
	 * of iterated entries' hash codes.
	 */
	@Override
	public final int hashCode() {
		// Accumulate the result.
		int ret = 0;
		// The sum ignores order, while equals depends on it. Equal maps still get equal sums; for
		// example, entry hashes 3 and 5 give 8 in either order.
		final Iterator<Map.Entry<K, V>> it = iterator();
		while (it.hasNext()) ret += it.next().hashCode();
		return ret;
	}

	/**
	 * Returns an iterator over the elements of this map.
	 * @return an iterator over the elements of this map.
	 */
	@Override
	public final Iterator<Map.Entry<K, V>> iterator() {
		// The walk starts at the current head (last) and stops after the current tail (cursor).
		// For A,B,C it returns A, B, C, then hasNext is false. Entries added later are not
		// reached; an empty map gives none.
		final ForwardIterator<K, V> iterator = new ForwardIterator<>();
		iterator.cursor = this.tail;
		iterator.last = this.head;
		// Weak registration lets remove() adjust this iterator, and drops it once the caller no
		// longer holds it.
		this.listeners.put(iterator, false);
		return iterator;
	}

	// toString
	// -------------------------------------------------------------------------------------------------

	/**
	 * Returns a string representation of this collection. The string representation consists of
	 * a list of the collection's elements in the order they are returned by its iterator, enclosed in
	 * square brackets ("[]"). Adjacent elements are separated by the characters ", " (comma and space).
	 */
	@Override
	public final String toString() {
		// Entries show as key=value, for example "[a=1, b=2]".
		final StringBuilder ret = new StringBuilder("[");
		final Iterator<Map.Entry<K, V>> it = iterator();
		while (it.hasNext()) {
			ret.append(it.next().toString());
			if (it.hasNext()) ret.append(", ");
		}
		ret.append("]");
		return ret.toString();
	}

	// Node
	// -------------------------------------------------------------------------------------------------

	public static final class Node<K, V> implements Map.Entry<K, V> {
		public final K key;
		public final V value;
		public Node<K, V> next = null;
		public Node<K, V> prev = null;

		public Node(final K key, final V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public final boolean equals(final Object obj) {
			if (obj == this) return true;
			if (obj instanceof Node) {
				final Node<?, ?> node = (Node<?, ?>) obj;
				return key.equals(node.key) && value.equals(node.value);
			}
			return false;
		}

		@Override
		public final K getKey() {
			return key;
		}

		@Override
		public final V getValue() {
			return value;
		}

		@Override
		public final int hashCode() {
			// XOR of the key and value hashes, so that equal entries hash alike.
			return key.hashCode() ^ value.hashCode();
		}

		@Override
		public final V setValue(final V value) {
			// Entries are fixed once created; the value can only change by removing and putting
			// again.
			throw new UnsupportedOperationException("An entry modification is not supported");
		}

		@Override
		public final String toString() {
			return key + "=" + value;
		}
	}

	// Iterator
	// -------------------------------------------------------------------------------------------------

	public static abstract class Listener<K, V> {
		/**
		 * Called by remove() with the node still linked to its neighbours.
		 */
		public abstract void onRemoved(Node<K, V> node);
	}

	/**
	 * Iterator over nodes that survives removal of its current node by stepping back to that
	 * node's predecessor.
	 */
	public final class ListIterator2 extends Listener<K, V> implements Iterator<Node<K, V>> {
		public Node<K, V> current = null;
		public boolean notStarted = true;

		@Override
		public final void onRemoved(final Node<K, V> node) {
			// After stepping back, next() continues at the removed node's successor. With no
			// predecessor it restarts from the new head.
			if (node == current) {
				current = current.prev;
				notStarted = current == null;
			}
		}

		@Override
		public final boolean hasNext() {
			if (notStarted) return head != null;
			return current != null && current.next != null;
		}

		@Override
		public final Node<K, V> next() {
			if (notStarted) {
				notStarted = false;
				current = head;
			} else current = current != null ? current.next : null;
			return current;
		}

	}

	/**
	 * last holds the next node to return and cursor the node to stop after; a null last ends the
	 * walk.
	 */
	public static abstract class BaseIterator<K, V> extends Listener<K, V> implements Iterator<Map.Entry<K, V>> {
		public Node<K, V> cursor = null;
		public Node<K, V> last = null;

		@Override
		public final void onRemoved(final Node<K, V> node) {
			// The removed node was both the next node and the stop node, so the walk ends.
			if (cursor == node && node == last) cursor = last = null;
			// The stop node was removed; the walk now stops at its predecessor.
			if (cursor == node) cursor = cursor.prev;
			// The next node was removed; the walk moves to its successor, unless that passes the
			// stop node. For A,B,C with last=B and cursor=C, removing B gives last=C.
			if (last == node) last = last != cursor && cursor != null ? last.next : null;
		}

		@Override
		public final boolean hasNext() {
			return last != null;
		}

		@Override
		public final Map.Entry<K, V> next() {
			final Node<K, V> result = last;
			// After returning the stop node, last becomes null, so hasNext turns false.
			last = last != cursor && cursor != null ? result.next : null;
			return result;
		}
	}

	public static final class ForwardIterator<K, V> extends BaseIterator<K, V> {}

}
