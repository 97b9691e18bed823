/*
 * Adapts a grid's scroll state to the semantic scroll interface: viewport size, content padding,
 * an estimated scroll offset and scroll-to-item. Offsets are estimated from the first visible
 * item's index and offset rather than measured content, with each item counted as 500 units; the
 * maximum adds 100 more while the grid can still scroll forward. The collection info reports -1
 * for both of its counts.
 */
package unnamed;

public final class GridItemInfo implements SemanticScrollState {
   public final GridState itemHolder;

   public GridItemInfo(GridState itemHolder) {
      this.itemHolder = itemHolder;
   }

   @Override
   public final int getViewport() {
      GridState state = this.itemHolder;
      long size;
      // The viewport size is packed as width in the high and height in the low 32 bits.
      if (state.getLayoutInfo().getOrientation() != ScrollOrientation.Vertical) {
         // Horizontal grids use the width: a 1080 by 2000 viewport packed as (1080L << 32) | 2000
         // gives 1080 here and 2000 on the vertical branch.
         size = state.getLayoutInfo().getViewportSize() >> 32;
      } else {
         size = state.getLayoutInfo().getViewportSize() & 4294967295L;
      }

      return (int) size;
   }

   @Override
   public final float getScrollOffset() {
      GridState state = this.itemHolder;
      // With the first visible item at index 3, scrolled by 40, the offset is 3 * 500 + 40 = 1540.
      return state.getFirstVisibleItemIndex() * 500 + state.getFirstVisibleItemScrollOffset();
   }

   @Override
   public final int getContentPadding() {
      GridState state = this.itemHolder;
      return state.getLayoutInfo().getBeforeContentPadding() + state.getLayoutInfo().getAfterContentPadding();
   }

   @Override
   public final float getMaxScrollOffset() {
      GridState state = this.itemHolder;
      int index = state.getFirstVisibleItemIndex();
      int offset = state.getFirstVisibleItemScrollOffset();
      // While more content lies ahead, the maximum stays 100 above the current offset, so the
      // offset never reads as the end; for index 3 and offset 40 that gives 1640.
      if (state.canScrollForward()) {
         return index * 500 + offset + 100.0F;
      }

      return index * 500 + offset;
   }

   @Override
   public final CollectionInfoSpec collectionInfo() {
      return new CollectionInfoSpec(-1, -1);
   }

   @Override
   public final Object scrollToItem(int index, ItemScroller.ScrollContinuation continuation) {
      StateSaver saver = GridState.SAVER;
      GridState state = this.itemHolder;
      ScrollToItemContinuation block = new ScrollToItemContinuation(index, state, null);
      // The scroll runs at default priority; a suspended result is passed up unchanged so the
      // caller suspends too, and any other result completes the call with Unit.
      Object result = state.scroll(ScrollPriority.Default, block, continuation);
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitResult.INSTANCE;
      }
   }
}
