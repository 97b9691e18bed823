/*
 * Measures a stack of children for a content transition. Outside lookahead the container takes the
 * widest child width and the tallest child height. In lookahead it takes the size of the child
 * marked as the target. The size from the real pass is written to the scope's measuredSize, and
 * placement goes to PlaceChildrenBlock. The four intrinsic queries each report the largest child
 * value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class IntrinsicSizePolicy implements MeasurePolicy {
    public final ContentTransitionScope<?> stateHolder;

    public IntrinsicSizePolicy(ContentTransitionScope<?> scope) {
        this.stateHolder = scope;
    }

    @Override
    public final int maxIntrinsicHeight(Tagged tagged, List<? extends IntrinsicItem> list, int i) {
        Integer max;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer current = Integer.valueOf(((IntrinsicItem) it.next()).maxIntrinsicHeight(i));
            while (it.hasNext()) {
                Integer candidate = Integer.valueOf(((IntrinsicItem) it.next()).maxIntrinsicHeight(i));
                if (current.compareTo(candidate) < 0) {
                    current = candidate;
                }
            }
            max = current;
        } else {
            max = null;
        }
        Integer result = max;
        if (result != null) {
            return result.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(Tagged tagged, List<? extends IntrinsicItem> list, int i) {
        Integer max;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer current = Integer.valueOf(((IntrinsicItem) it.next()).maxIntrinsicWidth(i));
            while (it.hasNext()) {
                Integer candidate = Integer.valueOf(((IntrinsicItem) it.next()).maxIntrinsicWidth(i));
                if (current.compareTo(candidate) < 0) {
                    current = candidate;
                }
            }
            max = current;
        } else {
            max = null;
        }
        Integer result = max;
        if (result != null) {
            return result.intValue();
        }
        return 0;
    }

    @Override
    public final LayoutResult measure_3p2s80s(MeasureContext context, List<? extends MeasurableItem> list, long constraints) {
        MeasuredItem[] placeables = new MeasuredItem[list.size()];
        Iterator<? extends MeasurableItem> it = list.iterator();
        int index = 0;
        // Stays 0 when no child is a target, so lookahead then yields a 0 by 0 size.
        long targetSize = 0;
        // Measure the target children first and remember their packed size (width << 32 | height).
        while (it.hasNext()) {
            MeasurableItem next = it.next();
            Object parentData = next.getParentData();
            ContentTransitionScope.ChildData childData = null;
            if (parentData instanceof ContentTransitionScope.ChildData) {
                childData = (ContentTransitionScope.ChildData) parentData;
            }
            // Only children whose parent data is ChildData with isTarget true are measured here;
            // if several children are targets, the last one's size ends up in targetSize.
            if (childData != null && (Boolean) childData.isTarget.getValue()) {
                MeasuredItem measured = next.measure(constraints);
                // The mask keeps only the low 32 bits of the sign-extended height, so it cannot
                // overwrite the width half; a 100 by 40 child packs as 100 << 32 | 40.
                targetSize = (measured.height & 4294967295L) | (((long) measured.width) << 32);
                Unit unit = Unit.INSTANCE;
                placeables[index] = measured;
            }
            // The index advances for every child, so slot k in placeables matches list.get(k) in
            // the next loop.
            index++;
        }
        int size = list.size();
        for (int k = 0; k < size; k++) {
            MeasurableItem measurable = list.get(k);
            // Filled slots belong to targets and are skipped, so no child is measured twice.
            if (placeables[k] == null) {
                placeables[k] = measurable.measure(constraints);
            }
        }
        int width;
        if (context.isLookingAhead()) {
            // Unpacks the target's width from the high 32 bits; the 100 by 40 example gives 100.
            width = (int) (targetSize >> 32);
        } else {
            MeasuredItem widest;
            if (placeables.length == 0) {
                widest = null;
            } else {
                MeasuredItem candidate = placeables[0];
                int lastIndex = placeables.length - 1;
                if (lastIndex == 0) {
                    widest = candidate;
                } else {
                    // Null slots count as width 0, and the strict comparison keeps the earliest
                    // child when widths tie.
                    int maxWidth = candidate != null ? candidate.width : 0;
                    for (int k = 1; k <= lastIndex; k++) {
                        MeasuredItem item = placeables[k];
                        int itemWidth = item != null ? item.width : 0;
                        if (maxWidth < itemWidth) {
                            candidate = item;
                            maxWidth = itemWidth;
                        }
                    }
                    widest = candidate;
                }
            }
            // Width and height are chosen separately, so widths 30, 80, 50 with heights 60, 20, 10
            // give an 80 by 60 container.
            width = widest != null ? widest.width : 0;
        }
        int height;
        if (context.isLookingAhead()) {
            height = (int) (targetSize & 4294967295L);
        } else {
            MeasuredItem tallest;
            if (placeables.length == 0) {
                tallest = null;
            } else {
                MeasuredItem candidate = placeables[0];
                int lastIndex = placeables.length - 1;
                if (lastIndex == 0) {
                    tallest = candidate;
                } else {
                    int maxHeight = candidate != null ? candidate.height : 0;
                    for (int k = 1; k <= lastIndex; k++) {
                        MeasuredItem item = placeables[k];
                        int itemHeight = item != null ? item.height : 0;
                        if (maxHeight < itemHeight) {
                            candidate = item;
                            maxHeight = itemHeight;
                        }
                    }
                    tallest = candidate;
                }
            }
            height = tallest != null ? tallest.height : 0;
        }
        if (!context.isLookingAhead()) {
            // Only the real pass publishes the size to the scope; lookahead results are not
            // stored.
            this.stateHolder.measuredSize.setValue(new IntOffset((((long) width) << 32) | (4294967295L & ((long) height))));
        }
        // The placement block gets the same placeables array and the final size.
        return context.layout(width, height, EmptyMapHolder.INSTANCE, new PlaceChildrenBlock(placeables, this, width, height));
    }

    @Override
    public final int minIntrinsicHeight(Tagged tagged, List<? extends IntrinsicItem> list, int i) {
        Integer max;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer current = Integer.valueOf(((IntrinsicItem) it.next()).minIntrinsicHeight(i));
            while (it.hasNext()) {
                Integer candidate = Integer.valueOf(((IntrinsicItem) it.next()).minIntrinsicHeight(i));
                if (current.compareTo(candidate) < 0) {
                    current = candidate;
                }
            }
            max = current;
        } else {
            max = null;
        }
        Integer result = max;
        if (result != null) {
            return result.intValue();
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(Tagged tagged, List<? extends IntrinsicItem> list, int i) {
        Integer max;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Integer current = Integer.valueOf(((IntrinsicItem) it.next()).minIntrinsicWidth(i));
            while (it.hasNext()) {
                Integer candidate = Integer.valueOf(((IntrinsicItem) it.next()).minIntrinsicWidth(i));
                if (current.compareTo(candidate) < 0) {
                    current = candidate;
                }
            }
            max = current;
        } else {
            max = null;
        }
        Integer result = max;
        if (result != null) {
            return result.intValue();
        }
        return 0;
    }
}
