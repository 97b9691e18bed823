/*
 * Base span that sizes a rasterized glyph from the paint's font metrics. getSize scales the
 * glyph's stored height to the font's ascent-to-descent height, keeps that scale and the scaled
 * width in fields, and copies the paint's metrics into the caller's FontMetricsInt.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterizedFontSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds -1 until getSize first runs, then the last scaled glyph width.
     */
    public short lastWidth = -1;
    public float scale = 1.0f;
    public final GlyphRasterizer rasterizer;

    public RasterizedFontSpan(GlyphRasterizer rasterizer) {
        NullChecks.checkNotNull("rasterizer cannot be null", rasterizer);
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // Line height in pixels; for example ascent -20 and descent 5 give 25.0.
        float abs = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;
        // metadata field 14 holds the glyph height, field 12 the glyph width
        GlyphMetadata heightMetadata = rasterizer.getMetadata();
        int heightOffset = heightMetadata.offset(14);
        short fallback = 0;
        // A stored height of 50 with line height 25 gives scale 0.5; a missing or zero height
        // divides by zero and gives an infinite or NaN scale.
        this.scale = abs / (heightOffset != 0 ? heightMetadata.buffer.getShort(heightOffset + heightMetadata.position) : (short) 0);
        GlyphMetadata heightMetadataAgain = rasterizer.getMetadata();
        int heightOffsetAgain = heightMetadataAgain.offset(14);
        if (heightOffsetAgain != 0) {
            heightMetadataAgain.buffer.getShort(heightOffsetAgain + heightMetadataAgain.position);
        }
        GlyphMetadata widthMetadata = rasterizer.getMetadata();
        int widthOffset = widthMetadata.offset(12);
        // Width is scaled by the same factor and truncated to a short; stored width 40 at scale
        // 0.5 gives 20.
        short s = this.lastWidth = (short) (int) ((widthOffset != 0 ? widthMetadata.buffer.getShort(widthOffset + widthMetadata.position) : fallback) * this.scale);
        // fm may be null when only the width is wanted; otherwise it gets the paint's ascent,
        // descent, top and bottom unchanged.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return s;
    }
}
