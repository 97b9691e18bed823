/*
 * Comparator over PagedSource entries that looks up each entry's key rank in the shared KeyRanker.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {
    public final KeyRanker ranker;

    public KeyComparator(KeyRanker ranker) {
        this.ranker = ranker;
    }

    // Orders entries by descending rank of their keys
    @Override
    public final int compare(Object object, Object object2) {
        // Comparing b's rank with a's reverses natural order: for ranks 3 (a) and 7 (b),
        // 7.compareTo(3) is positive, so the rank-7 entry sorts first.
        Integer rankB = Integer.valueOf(this.ranker.rankOf(((PagedSource) object2).getKey()));
        KeyRanker ranker = this.ranker;
        return rankB.compareTo(Integer.valueOf(ranker.rankOf(((PagedSource) object).getKey())));
    }
}
