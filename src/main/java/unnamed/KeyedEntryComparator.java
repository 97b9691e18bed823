/*
 * Orders KeyedEntry objects by their key fields via ComparableMathUtils.compareNullsFirst; other
 * argument types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class KeyedEntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparableMathUtils.compareNullsFirst(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
    }
}
