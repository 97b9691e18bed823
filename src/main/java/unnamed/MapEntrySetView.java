/*
 * Provides an entry-set view of a VisibilityType map, with reads and removals working on the
 * backing map. Adding through the view is rejected. Size, emptiness, clearing and containsAll
 * forward to the map, and iteration uses the map's own entry iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView<K, V> extends AbstractSetView {
        public final VisibilityType<K, V> map;

        public MapEntrySetView(VisibilityType<K, V> map) {
            this.map = map;
        }

        /**
         * Entries can't be inserted through the view; add and addAll both throw
         * UnsupportedOperationException.
         */
        @Override
        public final boolean add(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection entries) {
            throw new UnsupportedOperationException();
        }

        /**
         * Clearing the view clears the backing map.
         */
        @Override
        public final void clear() {
            map.clear();
        }

        @Override
        public final boolean containsAll(Collection elements) {
            return this.map.containsAllEntries(elements);
        }

        /**
         * Reads the map's size field directly instead of counting entries.
         */
        @Override
        public final int getSize() {
            return this.map.size;
        }

        @Override
        public final boolean isEmpty() {
            return this.map.isEmpty();
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new VisibilityType.EntryIterator<>(this.map);
        }

        /**
         * checkMutable runs before the superclass does any bulk removal, so a map that fails the
         * check is left untouched.
         */
        @Override
        public final boolean removeAll(Collection elements) {
            this.map.checkMutable();
            return super.removeAll(elements);
        }

        @Override
        public final boolean retainAll(Collection elements) {
            this.map.checkMutable();
            return super.retainAll(elements);
        }
    }
