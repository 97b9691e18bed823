/*
 * Defines an iterable collection of AnnotatedItems that can be queried by QualifiedName, plus a
 * shared empty instance and helpers that implementations can reuse. ItemSearch.findByIterator does
 * a linear scan for the first item whose name equals the query, and containsByFind reduces
 * contains to a find call that returns non-null.
 */
package unnamed;

import java.util.Iterator;

public interface ItemCollection extends Iterable<AnnotatedItem>, MappedMarker
{
    boolean contains(final QualifiedName p0);

    boolean isEmpty();

    AnnotatedItem find(final QualifiedName p0);

    public static final class Companion
    {
        /**
         * Shared empty collection: iteration yields nothing and find always returns null, so
         * contains is always false.
         */
        public static final ItemCollection EMPTY = new ItemCollection() {
            @Override
            public final boolean contains(final QualifiedName qualifiedName) {
                return ItemSearch.containsByFind(this, qualifiedName);
            }

            @Override
            public final boolean isEmpty() {
                return true;
            }

            @Override
            public final Iterator<AnnotatedItem> iterator() {
                return EmptyIterator.INSTANCE;
            }

            @Override
            public final AnnotatedItem find(final QualifiedName qualifiedName) {
                // Still rejects a null name with NullPointerException, as the helpers do.
                qualifiedName.getClass();
                return null;
            }

            @Override
            public final String toString() {
                return "EMPTY";
            }
        };
    }

    public static final class ItemSearch
    {
        public static AnnotatedItem findByIterator(final ItemCollection collection, final QualifiedName qualifiedName) {
            qualifiedName.getClass();
            final Iterator<AnnotatedItem> iterator = collection.iterator();
            // Returns the first match in iteration order, or null once the iterator is exhausted;
            // duplicates after the first are never reached.
            while (true) {
                Object next;
                if (!iterator.hasNext()) {
                    next = null;
                }
                else {
                    next = iterator.next();
                    if (!ObjectUtilsKt.objectEquals(((AnnotatedItem)next).getQualifiedName(), qualifiedName)) {
                        continue;
                    }
                }
                return (AnnotatedItem)next;
            }
        }

        public static boolean containsByFind(final ItemCollection itemCollection, final QualifiedName qualifiedName) {
            qualifiedName.getClass();
            return itemCollection.find(qualifiedName) != null;
        }
    }
}
