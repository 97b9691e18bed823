/*
 * Measures the pixel bounds of a text range with a TextPaint, taking metric-affecting spans into
 * account. Plain text, or a Spanned range with no such span transition inside it, is measured in
 * one call. Otherwise the range is split at span transitions, and each run is measured with a
 * paint adjusted by its own spans. The runs' widths are summed and their vertical extents merged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsMeasurer {
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int start, int end) {
        int spanEnd;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Searching from start - 1 also catches a transition exactly at start; if the first
            // transition is end, the whole range shares one set of metrics.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) == end) {
                Rect rect = new Rect();
                textPaint.getTextBounds(charSequence, start, end, rect);
                return rect;
            }
            Rect bounds = new Rect();
            Rect spanBounds = new Rect();
            TextPaint spanPaint = new TextPaint();
            // measure each run between span transitions with its own metrics
            while (start < end) {
                MetricAffectingSpan[] spans = (MetricAffectingSpan[]) spanned.getSpans(start, (spanEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class)), MetricAffectingSpan.class);
                // Resets to the base paint for each run so one run's span changes do not carry
                // into the next.
                spanPaint.set(textPaint);
                for (MetricAffectingSpan span : spans) {
                    // Empty spans, whose start equals end, are skipped.
                    if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                        span.updateMeasureState(spanPaint);
                    }
                }
                spanPaint.getTextBounds(charSequence, start, spanEnd, spanBounds);
                // Left stays 0 and right grows by each run's width, so runs 40 and 25 wide give
                // right 65. Top and bottom start at 0, so the merged box always spans 0.
                bounds.right += spanBounds.width();
                bounds.top = Math.min(bounds.top, spanBounds.top);
                bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom);
                start = spanEnd;
            }
            return bounds;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(charSequence, start, end, rect);
        return rect;
    }
}
