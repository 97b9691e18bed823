/*
 * Comparator that orders KeyedEntry objects by the integer score its KeyScorer gives each entry's
 * key, lowest first; equal scores compare as equal.
 */
package unnamed;

import java.util.Comparator;

public final class EntryKeyComparator<T> implements Comparator {
    public final KeyScorer scorer;

    public EntryKeyComparator(KeyScorer scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object entry, Object otherEntry) {
        return Integer.valueOf(this.scorer.score(((KeyedEntry) entry).getKey())).compareTo(Integer.valueOf(this.scorer.score(((KeyedEntry) otherEntry).getKey())));
    }
}
