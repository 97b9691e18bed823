/*
 * Gives measurement and scroll figures for a lazy list from a layout snapshot and a list state,
 * both of which must be assigned before use. Reading either one while it is unset throws an
 * uninitialized-property error. The viewport size is read from the supplier on every call.
 */
package unnamed;

import java.util.List;

public final class LazyListLayoutHelper implements LazyMeasureSource {

    public final IntSupplier viewportSizeProvider;

    public LazyListLayoutHelper(IntSupplier viewportSizeProvider) {
        this.viewportSizeProvider = viewportSizeProvider;
    }

    public LazyState state;
    public LayoutInfo layoutInfo;

    @Override
    public List<LazyState.Item> measureItems(int index, Function2<? super Integer, ? super Integer, Unit> block) {
        long viewportStartOffset = getLayoutInfo().viewportStartOffset;
        LazyState state = this.state;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // Measures from the given index starting at the viewport's start offset, and the callback
        // wraps both the block and this helper.
        return CollectionFactory.toList(state.measure(index, viewportStartOffset, true, new MeasureItemCallback(2, block, this)));
    }

    @Override
    public int indexToPosition(int index) {
        // Positions and indexes are the same here.
        return index;
    }

    public int getFirstVisibleOffset() {
        // Returns -1 when nothing is visible; otherwise the first item's offset minus the scroll
        // offset, floored at 0, for example 30 - 50 gives 0.
        return getLayoutInfo().visibleItems.isEmpty() ? -1 : (int) Math.max(
                (long) CollectionExtensions.first(getLayoutInfo().visibleItems).offset -
                getLayoutInfo().scrollOffset, 0L);
    }

    public boolean hasVisibleItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    public int getLastVisibleOffset() {
        // Returns -1 when nothing is visible; otherwise the last item's offset plus the scroll
        // offset, capped at viewport - 1, for example 900 + 200 with a viewport of 1000 gives 999.
        return getLayoutInfo().visibleItems.isEmpty() ? -1 : (int) Math.min(
                (long) CollectionExtensions.last(getLayoutInfo().visibleItems).offset +
                getLayoutInfo().scrollOffset, ((long) getViewportSize()) - 1L);
    }

    public LayoutInfo getLayoutInfo() {
        final LayoutInfo it = layoutInfo;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return it;
    }

    public int getTotalSize() {
        // Returns 0 when nothing is visible; for example, last size 100 plus paddings 16 and 16,
        // minus end offset 200, gives |-68| = 68.
        return getLayoutInfo().visibleItems.isEmpty() ? 0 : Math.abs(
                CollectionExtensions.last(getLayoutInfo().visibleItems).size +
                getLayoutInfo().beforeContentPadding + getLayoutInfo().afterContentPadding -
                getLayoutInfo().viewportEndOffset);
    }

    public int getStartScrollDistance() {
        // Only a first item smaller than the spacing counts: size 4 with spacing 8 gives 4, while
        // size 40 gives 0.
        return getLayoutInfo().visibleItems.isEmpty() ? 0 : Math.abs(Math.min(
                CollectionExtensions.first(getLayoutInfo().visibleItems).size +
                 -getLayoutInfo().spacing, 0));
    }

    public int getViewportSize() {
        return ((Number) viewportSizeProvider.invoke()).intValue();
    }
}
