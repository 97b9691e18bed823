/*
 * Thin wrappers over android.text.BoringLayout: one asks whether text can be laid out as a single
 * simple line, the other reads a layout's fallback line-spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringLayoutKt {
    public static final BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passing null for the metrics lets BoringLayout allocate them; the result is null when
        // the text is not boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static final boolean isFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }
}
