/*
 * Value object pairing a packed color with ripple alpha values, with field-wise equality, hashing
 * and a text form.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlphaValues rippleAlpha;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RippleConfiguration)) {
            return false;
        } else {
            RippleConfiguration that = (RippleConfiguration)other;
            // The colors are compared through Color2.areEqual on the packed long, then the alpha
            // values through ObjectUtilsKt.areEqual.
            if (!Color2.areEqual(this.color, that.color)) {
                return false;
            } else {
                return ObjectUtilsKt.areEqual(this.rippleAlpha, that.rippleAlpha);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Color2.sentinel;
        result = Long.hashCode(this.color);
        RippleAlphaValues alpha = this.rippleAlpha;
        int alphaHash = alpha != null ? ((Object)alpha).hashCode() : 0;
        // The hash is Long.hashCode of the color times 31, plus the alpha's hash, or 0 when the
        // alpha is null. Color 0 with a null alpha hashes to 0.
        return result * 31 + alphaHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RippleConfiguration(");
        builder.append("color=");
        // The separator text goes to appendColor together with the builder, so what appears before
        // the alpha depends on that helper.
        ColorFormat.appendColor(this.color, ", rippleAlpha=", builder);
        builder.append(this.rippleAlpha);
        builder.append(')');
        String text = builder.toString();
        return text;
    }

    public RippleConfiguration(long color, RippleAlphaValues rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
