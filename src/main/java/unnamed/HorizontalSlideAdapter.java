/*
 * Horizontal slide behaviour: views hide by translating along X, with no extra offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class HorizontalSlideAdapter extends SlideDelegate {

    @Override
    public final <V extends View> int getHideDistance(final V view, final ViewGroup.MarginLayoutParams params) {
        // Width plus right margin moves the view fully out; for example 200 + 16 gives 216.
        return view.getMeasuredWidth() + params.rightMargin;
    }

    @Override
    public final <V extends View> ViewPropertyAnimator animateTranslationX(final V view, final int i) {
        return view.animate().translationX(i);
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
