/*
 * Leading-margin span that takes no margin space. On the layout's last line, when that line is
 * ellipsized, it shifts the canvas right by the sum of the ellipsized left and right paddings from
 * LayoutPadding. The shift is applied in drawLeadingMargin and stays on the canvas for the drawing
 * that follows.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero width keeps line breaking unchanged; the span only acts while drawing.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal<LayoutState> layoutState = TextLayoutState.threadState;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float popTopExtraInfo = LayoutPadding.getEllipsizedLeftPadding(layout, lineForOffset, paint);
                    float totalCharacterWidth = LayoutPadding.getEllipsizedRightPadding(layout, lineForOffset, paint) + popTopExtraInfo;
                    // A zero sum leaves the canvas untouched.
                    if (totalCharacterWidth == 0.0f) {
                        return;
                    }
                    canvas.translate(totalCharacterWidth, 0.0f);
                }
            }
        }
    }
}
