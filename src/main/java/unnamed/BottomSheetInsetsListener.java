/*
 * Applies window insets to a bottom sheet view: it adds the current inset values to the padding
 * saved before insets, then sets the view's padding and, depending on flags of the
 * BottomSheetBehavior held in the config, its margins. It also records inset values on that
 * behavior and calls M() on it when the bottom padding or the gesture insets came from the insets.
 * It returns the insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsListener {
    public final SheetInsetsConfig behavior;
    /**
     * Padding captured before any insets were applied, with layout-relative start and end; each
     * pass adds insets to this base rather than to the view's current padding, so repeated
     * dispatches give the same result instead of adding the insets again.
     */
    public final ViewInsetsUtils.RelativePadding initialPadding;

    public BottomSheetInsetsListener(SheetInsetsConfig config, ViewInsetsUtils.RelativePadding padding) {
        this.behavior = config;
        this.initialPadding = padding;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        ViewInsetsUtils.RelativePadding padding = this.initialPadding;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        InsetValues systemBarInsets = insets.impl.getInsets(519);
        InsetValues gestureInsets = insets.impl.getInsets(32);
        SheetInsetsConfig config = this.behavior;
        BottomSheetBehavior bottomSheetBehavior = config.behavior;
        int top = systemBarInsets.top;
        int right = systemBarInsets.right;
        int left = systemBarInsets.left;
        // The top system-bar inset is stored as x before any flag is checked, so it is updated on
        // every dispatch.
        bottomSheetBehavior.x = top;
        // Layout direction 1 is RTL, where start lies on the right and end on the left, so the
        // base for left padding is end. Example: RTL, start 8, end 16 and left inset 24 give
        // paddingLeft 40.
        boolean isRtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomFromInsets = bottomSheetBehavior.p;
        if (paddingBottomFromInsets) {
            // The bottom inset alone is also stored as w. When p is false, the view's current
            // bottom padding is kept.
            paddingBottom = (bottomSheetBehavior.w = insets.getBottomInset()) + bottom;
        }
        if (bottomSheetBehavior.q) {
            paddingLeft = (isRtl ? end : start) + left;
        }
        int newPaddingRight = bottomSheetBehavior.r ? (isRtl ? start : end) + right : paddingRight;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginUpdated = false;
        // Each margin is written only when it differs, and setLayoutParams runs once, only if
        // something changed, so an unchanged pass does not request a new layout.
        if (bottomSheetBehavior.t && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            marginUpdated = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            marginUpdated = true;
        }
        if (bottomSheetBehavior.v && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            marginUpdated = true;
        }
        if (marginUpdated) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding stays whatever the view already has.
        view.setPadding(paddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
        boolean handleGestureInsets = config.handleGestureInsets;
        if (handleGestureInsets) {
            bottomSheetBehavior.n = gestureInsets.bottom;
        }
        // M() runs only when p or handleGestureInsets is set.
        if (paddingBottomFromInsets || handleGestureInsets) {
            bottomSheetBehavior.M();
        }
        return insets;
    }
}
