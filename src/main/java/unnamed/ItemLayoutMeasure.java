/*
 * Item provider for a lazy layout that turns each item's placeables into a MeasuredItem. Reverse
 * flag, arrangements, viewport filling, content padding, spacing and scroll offset are fixed at
 * construction. Layout direction and item animator are read fresh each time an item is created.
 */
package unnamed;

import java.util.List;

public final class ItemLayoutMeasure extends ItemProvider {
    public final LazyMeasureScope owner;
    public final boolean reverseLayout;
    public final int itemCount;
    public final int spacing;
    public final Arrangements.Horizontal horizontalArrangement;
    public final Arrangements.Vertical verticalArrangement;
    public final boolean fillViewport;
    public final int beforeContent;
    public final int afterContent;
    public final long scrollOffset;
    public final ListState state;

    /**
     * Constraints, reverse flag, item factory and owner go to the superclass. The rest is kept for
     * createItem.
     */
    public ItemLayoutMeasure(long constraints, boolean reverseLayout, ItemFactory itemFactory, LazyMeasureScope owner, int itemCount, int spacing, Arrangements.Horizontal horizontalArrangement, Arrangements.Vertical verticalArrangement, boolean fillViewport, int beforeContent, int afterContent, long scrollOffset, ListState state) {
        super(constraints, reverseLayout, itemFactory, owner);
        this.reverseLayout = reverseLayout;
        this.owner = owner;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.fillViewport = fillViewport;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.scrollOffset = scrollOffset;
        this.state = state;
    }

    /**
     * Example: with itemCount 5 and spacing 8, items 0 to 3 get spacing 8 and item 4 gets 0.
     */
    @Override
    public final MeasuredItem createItem(int index, Object key, Object contentType, List<? extends PlaceableItem> placeables, long constraints) {
        // the last item gets no trailing spacing
        int itemSpacing = index == (this.itemCount - 1) ? 0 : this.spacing;
        LayoutDir layoutDirection = this.owner.scope.getLayoutDirection();
        // The animator comes from the shared ListState when each item is created, so items built
        // after a change pick up the new animator.
        ItemAnimator<MeasuredItem> itemAnimator = this.state.itemAnimator;
        boolean reverse = this.reverseLayout;
        Arrangements.Horizontal horizontal = this.horizontalArrangement;
        Arrangements.Vertical vertical = this.verticalArrangement;
        boolean fill = this.fillViewport;
        int before = this.beforeContent;
        int after = this.afterContent;
        long offset = this.scrollOffset;
        // MeasuredItem takes its arguments by position, so the spacing goes after the two padding
        // values, and constraints go last.
        return new MeasuredItem(index, placeables, reverse, horizontal, vertical, layoutDirection, fill, before, after, itemSpacing, offset, key, contentType, itemAnimator, constraints);
    }
}
