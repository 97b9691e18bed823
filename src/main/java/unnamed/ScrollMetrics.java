/*
 * Adapts a TopBarState's layout info to a scroll metrics source. It reports the viewport extent
 * along the scroll axis, a padding sum, positions built from the first visible index and offset,
 * and bounds from a derived value. It scrolls by jumping to an item. The derived value is created
 * once per instance in the constructor, from an IndexedProvider over the state.
 */
package unnamed;

public final class ScrollMetrics implements ScrollMetricsSource {
    public final TopBarState state;
    public final boolean isReversed;
    public final State maxValue$delegate;

    public ScrollMetrics(TopBarState state, boolean z) {
        this.state = state;
        this.isReversed = z;
        this.maxValue$delegate = StateFactory.derive(new IndexedProvider(1, state));
    }

    @Override
    public final int getScrollOffset() {
        TopBarState topBarState = this.state;
        // The viewport size packs two ints into a long: vertical orientation takes the low 32
        // bits, and any other orientation takes the high 32. With 300 high and 600 low, vertical
        // returns 600 and horizontal returns 300.
        return (int) (topBarState.getLayoutInfo().getOrientation() == Orientation.Vertical
                ? topBarState.getLayoutInfo().getViewportSize() & 0xffffffffL
                : topBarState.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getPosition() {
        TopBarState topBarState = this.state;
        // Each index counts as 500 units plus the offset, so index 3 with offset 40 gives 1540.
        return topBarState.getFirstVisibleIndex() * 500 + topBarState.getFirstVisibleOffset();
    }

    @Override
    public final int getViewportSize() {
        TopBarState topBarState = this.state;
        int d = topBarState.getLayoutInfo().getBeforePadding();
        // Returns the sum of the before and after padding.
        return topBarState.getLayoutInfo().getAfterPadding() + d;
    }

    @Override
    public final float getCurrentPosition() {
        TopBarState topBarState = this.state;
        int h = topBarState.getFirstVisibleIndex();
        int i = topBarState.getFirstVisibleOffset();
        // Adds 100 while forward scrolling is still possible. Index 3 with offset 40 gives 1640,
        // or 1540 once the end is reached.
        if (topBarState.canScrollForward()) {
            return h * 500 + i + 100.0f;
        }
        return h * 500 + i;
    }

    @Override
    public final CollectionInfo getBounds() {
        // Reversed order swaps the pair, giving (max, 1) instead of (1, max).
        if (this.isReversed) {
            return new CollectionInfo(((Number) this.maxValue$delegate.getValue()).intValue(), 1);
        }
        return new CollectionInfo(1, ((Number) this.maxValue$delegate.getValue()).intValue());
    }

    @Override
    public final Object scrollBy(int i, ScrollContinuation continuation) {
        Object k = TopBarState.scrollToItem(this.state, i, continuation);
        // A suspended marker is passed up so the caller's coroutine resumes later; otherwise Unit
        // signals that the scroll finished.
        if (k == CoroutineState.COROUTINE_SUSPENDED) {
            return k;
        }
        return Unit.INSTANCE;
    }
}
