/*
 * Abstract iterable keyed collection whose iteration delegates to the item sequence supplied by
 * getItems.
 */
package unnamed;

import java.util.Iterator;

public abstract class KeyedCollection<K, V> implements Iterable<V>, MappedMarker {
    public abstract ItemSequence<V> getItems();

    public final boolean isEmpty() {
        // Casts this to KeyedCollectionImpl and checks its entries, so calling it on any other
        // subclass throws ClassCastException.
        return ((KeyedCollectionImpl) this).entries.size() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return getItems().iterator();
    }

    public abstract static class Node<K, V, T extends V> {
        public final int count;

        /**
         * Stores the count it is given without validating it.
         */
        public Node(int count) {
            this.count = count;
        }
    }
}
