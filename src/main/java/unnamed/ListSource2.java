/*
 * Resolves a flat item index to a key: finds the section covering the index, asks that section's
 * key function for a key at the local offset, and otherwise returns an index-based default key.
 */
package unnamed;

public abstract class ListSource2<Interval extends ListSource2.Section2> {

    public interface Section2 {
        default Function1<Integer, Object> getKey() {
            return null;
        }

        default Function1<Integer, Object> getType() {
            return NullTypeFunction.INSTANCE;
        }
    }

    public abstract SegmentList getSections();

    public final Object getItem(int i) {
        IndexedInterval find = getSections().find(i);
        // Offset within the section; for example, a section starting at 10 turns global index 13
        // into local index 3.
        int i2 = i - find.startIndex;
        Function1<Integer, Object> key = find.value.getKey();
        if (key != null) {
            Object invoke = key.invoke(Integer.valueOf(i2));
            if (invoke != null) {
                return invoke;
            }
        }
        // No key supplied for this item: fall back to an index-based key
        return new DefaultItemKey(i);
    }
}
