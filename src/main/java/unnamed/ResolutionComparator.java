/*
 * Kind 0 orders Pairs by the x of their first Vector and breaks ties by y. Any other kind orders
 * android Size objects by pixel area.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class ResolutionComparator implements Comparator {
    /**
     * Shared instance of the kind 0 pair comparator.
     */
    public static final ResolutionComparator ASCENDING = new ResolutionComparator(0);
    public final int kind;

    public ResolutionComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                int compare = Float.compare(((Vector) pair.first).x, ((Vector) pair2.first).x);
                return compare == 0 ? Float.compare(((Vector) pair.first).y, ((Vector) pair2.first).y) : compare;
            default:
                Size size = (Size) obj;
                // Widening to long keeps width times height exact even past Integer.MAX_VALUE.
                Comparable comparable = (long) size.getWidth() * size.getHeight();
                Size size2 = (Size) obj2;
                return comparable.compareTo((long) size2.getWidth() * size2.getHeight());
        }
    }
}
