/*
 * Orders ColumnWidth values by width from largest to smallest, with ties broken by ascending
 * hashCode.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingFieldComparator implements Comparator {
    public static final DescendingFieldComparator INSTANCE = new DescendingFieldComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ColumnWidth columnWidth = (ColumnWidth) obj;
        ColumnWidth columnWidth2 = (ColumnWidth) obj2;
        // The arguments are swapped to get descending order: widths 5 and 3 give a negative
        // result, so 5 sorts first.
        int compareInts = ObjectUtilsKt.compareInts(columnWidth2.width, columnWidth.width);
        if (compareInts != 0) {
            return compareInts;
        }
        return ObjectUtilsKt.compareInts(columnWidth.hashCode(), columnWidth2.hashCode());
    }
}
