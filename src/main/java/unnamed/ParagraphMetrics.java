/*
 * Adapts a ListScrollState to the position queries of ScrollPositionScope and reads fresh layout
 * info on every call. Actual scrolling is forwarded to the delegate ScrollHandler. Neither field
 * changes after construction.
 */
package unnamed;

import java.util.List;

public final class ParagraphMetrics implements ScrollPositionScope, ScrollHandler {

    public final ListScrollState state;
    public final ScrollHandler delegate;

    public ParagraphMetrics(ScrollHandler delegate, ListScrollState state) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final int getItemCount() {
        return this.state.layoutInfo().totalItemsCount();
    }

    @Override
    public final int getLastVisibleItemIndex() {
        // With no visible items this returns 0, the same value as a real first item.
        ItemLayoutInfo lastItem = CollectionExtensions.lastOrNull(this.state.layoutInfo().visibleItems());
        if (lastItem != null) {
            return lastItem.getIndex();
        }
        return 0;
    }

    @Override
    public final void snapToItem(int index, int offset) {
        this.state.scrollToItem(index, offset);
    }

    @Override
    public final int getFirstVisibleItemOffset() {
        return this.state.firstVisibleOffset();
    }

    @Override
    public final int calculateDistanceTo(int index) {
        ListScrollState scrollState = this.state;
        ListLayoutInfo paragraphLayoutData = scrollState.layoutInfo();
        Object match = null;
        // With nothing laid out there is no basis for a distance, so the result is 0.
        if (paragraphLayoutData.visibleItems().isEmpty()) {
            return 0;
        }
        int firstIndex = scrollState.firstVisibleIndex();
        if (index > getLastVisibleItemIndex() || firstIndex > index) {
            // Target is off screen: estimate from the average item size.
            int averageSize = LayoutInfoUtils.averageItemSize(paragraphLayoutData);
            // Example: first visible index 5, offset 20, average size 100 and target 10 give 5 *
            // 100 - 20 = 480. A target before the first visible item gives a negative distance.
            return (index - scrollState.firstVisibleIndex()) * averageSize - scrollState.firstVisibleOffset();
        }
        List<ItemLayoutInfo> visibleItems = paragraphLayoutData.visibleItems();
        int size = visibleItems.size();
        int itemIndex = 0;
        while (true) {
            if (itemIndex >= size) {
                break;
            }
            Object item = visibleItems.get(itemIndex);
            if (((ItemLayoutInfo) item).getIndex() == index) {
                match = item;
                break;
            }
            itemIndex++;
        }
        ItemLayoutInfo itemLayoutInfo = (ItemLayoutInfo) match;
        // A visible target returns its laid-out offset. An index inside the range that is not
        // among the visible items returns 0.
        return itemLayoutInfo != null ? itemLayoutInfo.getOffset() : 0;
    }

    @Override
    public final float scrollBy(float f) {
        // Scrolling goes to the delegate rather than to state, and its return value passes through
        // unchanged.
        return this.delegate.scrollBy(f);
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return this.state.firstVisibleIndex();
    }
}
