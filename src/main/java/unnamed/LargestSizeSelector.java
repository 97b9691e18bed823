/*
 * Deferred supplier with two behaviours chosen by kind: kind 0 resolves camera properties through
 * CameraPropertiesHelper; any other kind returns the largest-area Size from the CameraState's size
 * list, or null when that list is empty.
 */
package unnamed;

import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class LargestSizeSelector implements Fn0 {
    public final int kind;
    public final Object source;

    public LargestSizeSelector(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return CameraPropertiesHelper.resolve((CameraPropertiesWrapper) obj);
            default:
                List list = (List) ((CameraState) obj).getSizes$delegate.getValue();
                Size size = null;
                // An empty list becomes null, so the method returns null instead of searching.
                if (!(!list.isEmpty())) {
                    list = null;
                }
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        // A single element is returned as is; otherwise a later size replaces the
                        // current one only when strictly larger, so ties keep the earlier one.
                        // Example: areas 100, 200, 200 select the second size.
                        if (it.hasNext()) {
                            // Keep the size with the largest area
                            int maxArea = SizeUtil.area((Size) next);
                            do {
                                Object next2 = it.next();
                                int area = SizeUtil.area((Size) next2);
                                if (maxArea < area) {
                                    next = next2;
                                    maxArea = area;
                                }
                            } while (it.hasNext());
                        }
                        size = (Size) next;
                    } else {
                        NoSuchElementHelper.throwNoSuchElement();
                    }
                }
                return size;
        }
    }
}
