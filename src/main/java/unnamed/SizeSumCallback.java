/*
 * Measurement callback that adds up the main-axis sizes of the contents before the scope's start
 * index, using heights for a vertical layout and widths otherwise. It appends the sum to the
 * optional output list and advances a shared index that stops at the placeable count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SizeSumCallback implements Function1 {
    public final List $outputSizes;
    public final IntHolder $outputSizesIndex;
    public final List $placeables;
    public final ListLayoutState $state;

    public SizeSumCallback(ArrayList arrayList, IntHolder outputSizesIndex, List list, int i, ListLayoutState state) {
        this.$outputSizes = arrayList;
        this.$outputSizesIndex = outputSizesIndex;
        this.$placeables = list;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o) {
        ItemMeasure.ContentScope scope = (ItemMeasure.ContentScope) o;
        int startContentIndex = scope.getStartContentIndex();
        int sum = 0;
        for (int i = 0; i < startContentIndex; i++) {
            long contentSize = scope.getContentSize(i);
            // The size is packed: width in the high half, height in the low half
            if (this.$state.orientation == LayoutOrientation.Vertical) {
                // For example, 0x00000064000000C8 adds 200 (the low half) when vertical and 100
                // (the high half) otherwise.
                sum += (int) (contentSize & 4294967295L);
            } else {
                sum += (int) (contentSize >> 32);
            }
        }
        List list = this.$outputSizes;
        // A null output list just skips recording the sum.
        if (list != null) {
            list.add(Integer.valueOf(sum));
        }
        IntHolder outputSizesIndex = this.$outputSizesIndex;
        if (outputSizesIndex.value != this.$placeables.size()) {
            outputSizesIndex.value++;
        }
        return VoidResult.INSTANCE;
    }
}
