/*
 * Supplies side-sheet geometry for a sheet against the parent's right edge: offsets, slide
 * fraction, right margin and settle decisions. All of it is computed from the view's position and
 * the fields m, l, o and k of the given SideSheetBehavior.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackDelegate extends ResourceOffsets {
   public final SideSheetBehavior<? extends View> sheet;

   public SideSheetCallbackDelegate(SideSheetBehavior<? extends View> sheet) {
      this.sheet = sheet;
   }

   @Override
   public final int getEndMargin(ViewGroup.MarginLayoutParams layoutParams) {
      return layoutParams.rightMargin;
   }

   @Override
   public final float calculateSlideOffset(int offset) {
      float edge = this.sheet.m;
      // The result is linear in offset: with m = 1000 and a minimum offset of 680, offset 1000
      // gives 0 and offset 680 gives 1.
      return (edge - offset) / (edge - this.getMinOffset());
   }

   @Override
   public final int getMinOffset() {
      SideSheetBehavior<? extends View> sheet = this.sheet;
      // The result is clamped at 0; for example, m = 1000, l = 300 and o = 20 give 680.
      return Math.max(0, sheet.m - sheet.l - sheet.o);
   }

   @Override
   public final int getExpandedOffset() {
      return this.sheet.m;
   }

   @Override
   public final int getMaxOffset() {
      return this.sheet.m;
   }

   @Override
   public final int getStartOffset() {
      return this.getMinOffset();
   }

   @Override
   public final int getZeroOffset() {
      return 0;
   }

   @Override
   public final <V extends View> int getSlideDistance(V view) {
      return view.getLeft() - this.sheet.o;
   }

   @Override
   public final int getParentEdge(CoordinatorLayout parent) {
      return parent.getRight();
   }

   @Override
   public final boolean isFlingToward(float velocity) {
      // Only negative, that is leftward, velocities count.
      return velocity < 0.0F;
   }

   @Override
   public final boolean isPastThreshold(View view) {
      // The threshold is the midpoint of m and the minimum offset, which is 840 in the example
      // above.
      return view.getLeft() > (this.sheet.m + this.getMinOffset()) / 2;
   }

   @Override
   public final boolean isFastFling(float velocityX, float velocityY) {
      float absX = Math.abs(velocityX);
      // The fling must be mostly horizontal and faster than 500 in magnitude.
      return absX > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
   }

   @Override
   public final boolean shouldSettleHidden(View child, float velocity) {
      // Projects the right edge by velocity times sheet.k and compares the absolute result with
      // 0.5.
      return Math.abs((float) child.getRight() + velocity * this.sheet.k) > 0.5F;
   }

   @Override
   public final void setMarginFromOffset(ViewGroup.MarginLayoutParams layoutParams, int offset, int width) {
      // Offsets beyond m leave the margin untouched; m = 1000 and offset 900 set a right margin of
      // 100.
      if (offset <= this.sheet.m) {
         layoutParams.rightMargin = this.sheet.m - offset;
      }
   }
}
