/*
 * Holds a paragraph's text and drawing settings as immutable fields with value equality. These are
 * the text, spans, brushes, alpha, shadow, line limits, spacing and an int overflow mode. equals
 * compares every field, using objectEquals for the text, brushes and span list and plain != for
 * numbers. hashCode folds the same fields together with a multiplier of 31.
 */
package unnamed;

import java.util.List;

public final class ParagraphStyle extends StyleBase {
    public final String text;
    public final List<TextSpan> spans;
    public final int overflow;
    public final Brush textColor;
    public final float alpha;
    public final Brush shadowColor;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final int minLines;
    public final int maxLinesCount;
    public final float shadowRadius;
    public final float letterSpacing;
    public final float lineSpacing;
    public final float tabSize;
    
    /**
     * Calling this constructor always ends in a NullPointerException from throw null, so instances
     * come only from the full constructor.
     */
    public ParagraphStyle() {
        super();
        throw null;
    }
    
    public ParagraphStyle(
        String text,
        List spans,
        int overflow,
        Brush textColor,
        float alpha,
        Brush shadowColor,
        float shadowOffsetX,
        float shadowOffsetY,
        int minLines,
        int maxLinesCount,
        float shadowRadius,
        float letterSpacing,
        float lineSpacing,
        float tabSize
    ) {
        super();
        this.text = text;
        this.spans = spans;
        this.overflow = overflow;
        this.textColor = textColor;
        this.alpha = alpha;
        this.shadowColor = shadowColor;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
        this.minLines = minLines;
        this.maxLinesCount = maxLinesCount;
        this.shadowRadius = shadowRadius;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.tabSize = tabSize;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof also rejects null and every other class.
        if (other != null && ParagraphStyle.class == other.getClass()) {
            final ParagraphStyle paragraphStyle = this;
            final ParagraphStyle that = (ParagraphStyle) other;
            if (!ObjectUtilsKt.objectEquals(paragraphStyle.text, that.text)) {
                return false;
            }
            
            if (!ObjectUtilsKt.objectEquals(paragraphStyle.textColor, that.textColor)) {
                return false;
            }
            
            // Floats are compared with !=, so two instances holding NaN in the same float field
            // are not equal, while 0.0F and -0.0F compare equal.
            if (paragraphStyle.alpha != that.alpha) {
                return false;
            }
            
            if (!ObjectUtilsKt.objectEquals(paragraphStyle.shadowColor, that.shadowColor)) {
                return false;
            }
            
            if (paragraphStyle.shadowOffsetX != that.shadowOffsetX) {
                return false;
            }
            
            if (paragraphStyle.shadowOffsetY != that.shadowOffsetY) {
                return false;
            }
            
            if (paragraphStyle.minLines != that.minLines) {
                return false;
            }
            
            if (paragraphStyle.maxLinesCount != that.maxLinesCount) {
                return false;
            }
            
            if (paragraphStyle.shadowRadius != that.shadowRadius) {
                return false;
            }
            
            if (paragraphStyle.letterSpacing != that.letterSpacing) {
                return false;
            }
            
            if (paragraphStyle.lineSpacing != that.lineSpacing) {
                return false;
            }
            
            if (paragraphStyle.tabSize != that.tabSize) {
                return false;
            }
            
            if (paragraphStyle.overflow != that.overflow) {
                return false;
            }
            
            // The span list is compared only after every scalar field has matched.
            if (!ObjectUtilsKt.objectEquals(paragraphStyle.spans, that.spans)) {
                return false;
            }
            
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // hashCode requires non-null text, while textColor and shadowColor may be null and then
        // contribute 0.
        var result = this.text.hashCode() * 31;
        result = Hashing.hashList(this.spans, result, 31);
        // Example: with running result r and a null textColor, this step gives (r + 0) * 31.
        result = (result + (this.textColor != null ? this.textColor.hashCode() : 0)) * 31;
        result = FloatHashing.hashFloat(this.alpha, result, 31);
        result = (result + (this.shadowColor != null ? this.shadowColor.hashCode() : 0)) * 31;
        result = FloatHashing.hashFloat(this.shadowOffsetX, result, 31);
        result = FloatHashing.hashFloat(this.shadowOffsetY, result, 31);
        result = IntHashing.hashInt(this.minLines, result, 31);
        result = IntHashing.hashInt(this.maxLinesCount, result, 31);
        result = FloatHashing.hashFloat(this.shadowRadius, result, 31);
        result = FloatHashing.hashFloat(this.letterSpacing, result, 31);
        result = FloatHashing.hashFloat(this.lineSpacing, result, 31);
        result = FloatHashing.hashFloat(this.tabSize, result, 31);
        // overflow is added last, directly, instead of going through a helper with the multiplier.
        result = java.lang.Integer.hashCode(this.overflow) + result;
        return result;
    }
}
