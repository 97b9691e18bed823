/*
 * Measures every child with the same incoming constraints and sizes the layout to the largest
 * child width and the largest child height. The measured placeables go, in child order, to an iy0
 * placement block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyMeasurePolicy implements a78 {

    @Override
    public final b78 measure_3p2s80s(c78 scope, List<? extends v68> list, long j) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < size; index++) {
            vf9 placeable = list.get(index).u(j);
            maxWidth = Math.max(maxWidth, placeable.q);
            maxHeight = Math.max(maxHeight, placeable.r);
            arrayList.add(placeable);
        }
        // With no children both maxima stay 0, so the size is 0 by 0; for example, children of
        // 30x10 and 20x40 give 30x40.
        return scope.u0(maxWidth, maxHeight, ah4.q, new iy0(1, arrayList));
    }

    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();
}
