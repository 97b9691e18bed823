/*
 * Gathers the items of every l88 element into one HashSet through m82.w; an empty iterable gives
 * an empty set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ItemSetUtils {
    // Returns null as soon as one element yields no items.
    public static final HashSet collectItems(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each element must be an l88 whose f() result is an Iterable or null, or the cast
            // fails.
            Iterable items = (Iterable) ((l88) iterator.next()).f();
            if (items == null) {
                return null;
            }
            m82.w(hashSet, items);
        }
        return hashSet;
    }
}
