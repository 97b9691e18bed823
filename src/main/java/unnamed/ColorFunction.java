/*
 * Pairs a color and a blend mode with the platform BlendModeColorFilter built from them,
 * converting the color to ARGB and the blend mode to its platform value once in the constructor;
 * equality, hashing and the text form all use the two stored values rather than the platform
 * filter.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ColorFunction extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public ColorFunction(long color, int blendMode) {
        super(new BlendModeColorFilter(ColorConversions.toArgb(color), BlendModeMapper.toPlatform(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Colors go through colorsEqual instead of a raw long comparison.
        return this == obj ?
                true : !(obj instanceof ColorFunction) ? false : Color2.colorsEqual(this.color, ((ColorFunction) obj).color) && this.blendMode == ((ColorFunction) obj).blendMode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31 + Integer.hashCode(this.blendMode);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        ColorFormatting.appendColor(this.color, ", blendMode=", builder);
        return builder.append(BlendModes.nameOf(this.blendMode)).append(')').toString();
    }
}
