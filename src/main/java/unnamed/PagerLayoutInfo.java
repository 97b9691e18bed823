/*
 * Presents a pager's layout as visible-item information. Every call reads the layout info of the
 * wrapped state afresh, so results follow the pager's latest measurement rather than a cached
 * copy.
 */
package unnamed;

public final class PagerLayoutInfo implements VisibleItemsInfo {
    public final TopBarState pagerState;

    public PagerLayoutInfo(TopBarState topBarState) {
        this.pagerState = topBarState;
    }

    @Override
    public final int getItemCount() {
        return this.pagerState.getLayoutInfo().getPageCount();
    }

    @Override
    public final int getLastVisibleIndex() {
        // Takes the index of the last visible page, capped at the page count minus one.
        return Math.min(getItemCount() - 1, CollectionExtensions.last(this.pagerState.getLayoutInfo().getVisiblePages()).getIndex());
    }

    @Override
    public final int getVisibleItemsPerPage() {
        // With no visible pages there is nothing to measure, so 0 is returned before any division.
        if (this.pagerState.getLayoutInfo().getVisiblePages().isEmpty()) {
            return 0;
        }
        PagerMeasureInfo layoutInfo = this.pagerState.getLayoutInfo();
        // The viewport size packs width in the high 32 bits and height in the low 32 bits.
        int viewportSize = layoutInfo.getOrientation() == Orientation.Vertical ? (int) (layoutInfo.getViewportSize() & 4294967295L) : (int) (layoutInfo.getViewportSize() >> 32);
        int chunkSize = ContentPlaceholders.averageChunkSize(this.pagerState.getLayoutInfo());
        // Items per page is the viewport extent along the scroll axis divided by the average chunk
        // size, and never less than 1. A 1000-pixel viewport with 300-pixel chunks gives 3, and a
        // chunk size of 0 gives 1.
        int perPage = chunkSize != 0 ? viewportSize / chunkSize : 1;
        if (perPage < 1) {
            perPage = 1;
        }
        return perPage;
    }

    @Override
    public final boolean hasVisibleItems() {
        return (this.pagerState.getLayoutInfo().getVisiblePages().isEmpty() ^ true);
    }

    @Override
    public final int getFirstVisibleIndex() {
        // A negative current page is raised to 0.
        return Math.max(0, this.pagerState.getCurrentPage());
    }
}
