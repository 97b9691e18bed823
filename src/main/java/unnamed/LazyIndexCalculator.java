/*
 * Computes the item indices a lazy layout must keep beyond its visible items: pinned items lying
 * outside the beyond-bounds range, followed by every index in that range. The range runs from the
 * smallest interval start to the largest interval end, capped at the last item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyIndexCalculator {
    public static final List<Integer> calculateVisibleIndices(ItemIndexProvider itemProvider, PinnedItemList pinnedItems, BeyondBoundsInfo beyondBoundsInfo) {
        List<Integer> list;
        IntProgression range;
        boolean hasIntervals = beyondBoundsInfo.intervals.size != 0;
        // With no beyond-bounds intervals and no pinned items, it skips all work and returns the
        // shared empty list.
        if (hasIntervals || !pinnedItems.items.isEmpty()) {
            ArrayList<Integer> arrayList = new ArrayList<>();
            if (beyondBoundsInfo.intervals.size != 0) {
                VectorHolder<BeyondBoundsInfo.Interval> vector = beyondBoundsInfo.intervals;
                int count = vector.size;
                if (count == 0) {
                    Log2.fail("MutableVector is empty.");
                    return null;
                }
                Object[] content = vector.content;
                // Scans every interval for the smallest start; intervals [5,8] and [2,3] give 2.
                int minIndex = ((BeyondBoundsInfo.Interval) content[0]).start;
                int index = 0;
                while (index < count) {
                    int start = ((BeyondBoundsInfo.Interval) content[index]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                    index++;
                }
                if (minIndex < 0) {
                    Preconditions.fail("negative minIndex");
                }
                VectorHolder<BeyondBoundsInfo.Interval> vector2 = beyondBoundsInfo.intervals;
                int count2 = vector2.size;
                if (count2 == 0) {
                    Log2.fail("MutableVector is empty.");
                    return null;
                }
                Object[] content2 = vector2.content;
                // Likewise takes the largest end; for [5,8] and [2,3] that is 8.
                int maxIndex = ((BeyondBoundsInfo.Interval) content2[0]).end;
                int index2 = 0;
                while (index2 < count2) {
                    int end = ((BeyondBoundsInfo.Interval) content2[index2]).end;
                    if (end > maxIndex) {
                        maxIndex = end;
                    }
                    index2++;
                }
                // The end is clamped to itemCount - 1, so with 6 items [2,8] becomes [2,5]; with 0
                // items the last bound is -1 and the range adds nothing.
                range = new IntRange(minIndex, Math.min(maxIndex, itemProvider.getItemCount() - 1), 1);
            } else {
                // With pins but no intervals, only pinned indices end up in the result.
                range = IntRange.EMPTY;
            }
            int size = pinnedItems.items.size();
            int i = 0;
            while (i < size) {
                PinnedItemList.PinnedItem item = (PinnedItemList.PinnedItem) pinnedItems.get(i);
                Object key = item.getKey();
                // Resolves the pinned item's index through the provider from its stored index and
                // key.
                int itemIndex = LazyIndexLookup.findIndexByKey(item.getIndex(), itemProvider, key);
                int rangeFirst = range.first;
                // Keeps a pinned index only outside the range and within 0 to itemCount - 1; with
                // range [2,5] and 6 items, a pin at 0 is added, while a pin at 3 is skipped
                // because the range loop adds it.
                if ((itemIndex > range.last || rangeFirst > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.getItemCount()) {
                    arrayList.add(Integer.valueOf(itemIndex));
                }
                i++;
            }
            int first = range.first;
            int last = range.last;
            // Appends first through last inclusive, after the pinned indices; stopping on equality
            // means the loop never increments past last.
            if (first <= last) {
                while (true) {
                    arrayList.add(Integer.valueOf(first));
                    if (first == last) {
                        break;
                    }
                    first++;
                }
            }
            list = arrayList;
        } else {
            list = EmptyList2.INSTANCE;
        }
        return list;
    }
}
