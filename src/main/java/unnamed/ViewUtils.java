/*
 * Static helpers for finding line boundaries in text, updating a card view's background radius and
 * padding, and checking for the main thread.
 */
package unnamed;

import android.os.Looper;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

public final class ViewUtils {
    /**
     * Returns the index just after the nearest newline before inputIndex, or 0. For "ab\ncd" and
     * 4, it checks index 3, finds the newline at 2 and returns 3.
     */
    public static final int findLineStart(CharSequence text, int inputIndex) {
        for (int index = inputIndex; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /**
     * Returns the index of the first newline at or after inputIndex, or the text length. For
     * "ab\ncd" and 1 it returns 2; an index at or past the end returns the length.
     */
    public static final int findLineEnd(CharSequence text, int inputIndex) {
        int length = text.length();
        for (int index = inputIndex; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    public static void updateCardRadius(CardView$a delegate, float radius) {
        CardBackground cardBackground = delegate.a;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        CardView cardView = delegate.this$0;
        boolean preventOverlap = cardView.getPreventCornerOverlap();
        // The background is updated and redrawn only when the radius or either flag has actually
        // changed.
        if (radius != cardBackground.radius || cardBackground.compatPadding != useCompatPadding || cardBackground.preventOverlap != preventOverlap) {
            cardBackground.radius = radius;
            cardBackground.compatPadding = useCompatPadding;
            cardBackground.preventOverlap = preventOverlap;
            cardBackground.refreshState(null);
            cardBackground.invalidateSelf();
        }
        // Without compat padding the card gets no extra padding at all.
        if (!cardView.getUseCompatPadding()) {
            delegate.a(0, 0, 0, 0);
            return;
        }
        CardBackground background = delegate.a;
        float maxRadius = background.radius;
        float elevation = background.shadowSize;
        float hPadding;
        if (cardView.getPreventCornerOverlap()) {
            hPadding = (float) ((1.0d - ShadowConstants.shadowScale) * elevation + maxRadius);
        } else {
            int paddingEdge = ShadowConstants.paddingEdge;
            hPadding = maxRadius;
        }
        // Without corner-overlap prevention, radius 4 gives horizontal padding ceil(4) = 4 and
        // vertical ceil(6) = 6. With it, the scaled shadow-size term is added to both.
        int horizontal = (int) Math.ceil(hPadding);
        // Vertical padding uses 1.5 times the radius
        int vertical = (int) Math.ceil(cardView.getPreventCornerOverlap() ? (float) ((1.0d - ShadowConstants.shadowScale) * elevation + (1.5f * maxRadius)) : 1.5f * maxRadius);
        delegate.a(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Compares the calling thread's looper with the main looper; a thread with no looper returns
     * false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
