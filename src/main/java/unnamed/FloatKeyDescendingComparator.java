/*
 * Orders Map.Entry objects by a float looked up from each key, largest first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class FloatKeyDescendingComparator<T> implements Comparator {
    public final FloatLookup sizeProvider;
    public FloatKeyDescendingComparator(FloatLookup sizeProvider) { this.sizeProvider = sizeProvider; }

    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry entry1 = (Map.Entry) o1;
        Map.Entry entry2 = (Map.Entry) o2;
        FloatLookup sizeProvider = this.sizeProvider;
        Object key2 = entry2.getKey();
        float arg2 = sizeProvider.floatValueOf(key2);
        Float float2 = arg2;
        Object key1 = entry1.getKey();
        float arg1 = sizeProvider.floatValueOf(key1);
        Float float1 = arg1;
        // Comparing float2 to float1 reverses natural order: for entries mapping to 1.0 and 3.0
        // the result is positive, so the 3.0 entry sorts first.
        return float2.compareTo(float1);
    }
}
