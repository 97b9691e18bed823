/*
 * Supplies left-to-right geometry for a CarouselLayoutManager: bounds, child layout and child
 * offsets, plus the adjustment of mask rectangles. The bound and layout methods read their values
 * from the layout manager given at construction. The mask methods change the RectF arguments in
 * place instead of returning new rectangles, so callers see the edits through the objects they
 * passed.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutStrategy extends CarouselAxisHelper {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutStrategy(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final void clampMaskToBounds(RectF rectF, RectF rectF2, RectF rectF3) {
        float f = rectF2.left;
        float f2 = rectF3.left;
        if (f < f2 && rectF2.right > f2) {
            float f3 = f2 - f;
            rectF.left += f3;
            rectF2.left += f3;
        }
        float f4 = rectF2.right;
        float f5 = rectF3.right;
        if (f4 > f5 && rectF2.left < f5) {
            float f6 = f4 - f5;
            rectF.right = Math.max(rectF.right - f6, rectF.left);
            rectF2.right = Math.max(rectF2.right - f6, rectF2.left);
        }
    }

    @Override
    public final RectF createMaskRect(float f, float f2, float f3, float f4) {
        // Spans x from f4 to f2 - f4 and y from 0 to f, so f4 is an inset taken off both
        // horizontal sides; for example, f2 = 100 and f4 = 10 gives 10 to 90.
        return new RectF(f4, 0.0f, f2 - f4, f);
    }

    @Override
    public final int bottomBound() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        return layoutManager.o_2 - layoutManager.C();
    }

    @Override
    public final int topBound() {
        // The top bound is always 0.
        return 0;
    }

    @Override
    public final int rightBound() {
        return this.layoutManager.n;
    }

    @Override
    public final int startBound() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return carouselLayoutManager.Q0() ? carouselLayoutManager.n : 0;
    }

    @Override
    public final int childTop() {
        return this.layoutManager.F();
    }

    @Override
    public final void layoutChild(View view, int i, int i2) {
        int top = this.layoutManager.F();
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Places the child horizontally between i and i2, with its top at the same value childTop
        // returns. Its bottom is that top plus a size taken from the view plus the top and bottom
        // margins, so the margins are part of the laid-out height.
        RecyclerView.LayoutManager.N(view, i, top, i2, RecyclerView.LayoutManager.z(view) + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + top);
    }

    // Pushes the mask one pixel past the bounds edge it lies outside of.
    @Override
    public final void snapMaskEdges(RectF rectF, RectF rectF2, RectF rectF3) {
        // Case where the second rect lies wholly left of the bounds: the first rect's right is
        // floored and then lowered by one, so 12.4 becomes 11. Left is pulled down if needed so it
        // never exceeds right.
        if (rectF2.right <= rectF3.left) {
            float floor = (float) Math.floor(rectF.right) - 1.0f;
            rectF.right = floor;
            rectF.left = Math.min(rectF.left, floor);
        }
        // Mirror case where the second rect lies wholly right of the bounds: left is ceiled and
        // then raised by one, so 3.2 becomes 5. Right is raised if needed so it stays at or above
        // left.
        if (rectF2.left >= rectF3.right) {
            float ceil = (float) Math.ceil(rectF.left) + 1.0f;
            rectF.left = ceil;
            rectF.right = Math.max(ceil, rectF.right);
        }
    }

    @Override
    public final void offsetChild(View view, Rect rect, float f, float f2) {
        // The shift is f2 - (rect.left + f), truncated toward zero by the int cast, which leaves
        // the view's left at f2. For example, f2 = 50, rect.left = 30 and f = 5 give an offset of
        // 15.
        view.offsetLeftAndRight((int) (f2 - (rect.left + f)));
    }
}
