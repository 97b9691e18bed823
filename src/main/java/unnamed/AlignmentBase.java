/*
 * Places content of one size inside a larger space from bias values. Each axis offset is (space -
 * size) / 2 * (1 + bias): a bias of -1 gives 0, 0 centers, and 1 gives the whole gap. The two-axis
 * form works on packed longs with width or x in the high 32 bits and height or y in the low 32. In
 * right-to-left layout the horizontal bias is negated.
 */
package unnamed;

public final class AlignmentBase implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentBase(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override // unnamed.Alignment
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // The low 32 bits hold the height; the int casts read them as signed values before they
        // are subtracted.
        float heightDiff = ((int) (space & 4294967295L)) - ((int) (size & 4294967295L));
        float centerY = heightDiff / 2.0f;
        // Example: space width 100, size width 40, bias 0.5 gives 30 * 1.5 = 45 in Ltr, and 30 *
        // 0.5 = 15 in Rtl, because there the bias becomes -0.5.
        float x = ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f) * ((layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : (-1) * this.horizontalBias) + 1.0f);
        float y = centerY * (1.0f + this.verticalBias);
        // Masking y to 32 bits keeps a negative y from sign-extending into the x half; x is
        // shifted into the high half.
        return (Math.round(y) & 4294967295L) | ((long) Math.round(x) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentBase)) {
            return false;
        }
        AlignmentBase objectAlignment = (AlignmentBase) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode, so equals and hashCode agree.
        return Float.compare(this.horizontalBias, objectAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, objectAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BiasAlignment(horizontalBias=");
        stringBuilder.append(this.horizontalBias);
        stringBuilder.append(", verticalBias=");
        return MessageUtils.appendFloatAndChar(stringBuilder, this.verticalBias, ')');
    }

    public static final class HorizontalAlignment implements Alignment.Horizontal {
        public final float bias;

        public HorizontalAlignment(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space, LayoutDirection layoutDirection) {
            float center = (space - size) / 2.0f;
            float directionalBias = (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * (-1));
            return Math.round((directionalBias + 1.0f) * center);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalAlignment)) {
                return false;
            }
            return Float.compare(this.bias, ((HorizontalAlignment) obj).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Horizontal(bias=");
            return MessageUtils.appendFloatAndChar(stringBuilder, this.bias, ')');
        }
    }

    public static final class VerticalAlignment implements Alignment.Vertical {
        public final float bias;

        public VerticalAlignment(float bias) {
            this.bias = bias;
        }

        @Override
        public final int align(int size, int space) {
            // The vertical form ignores layout direction; size 10, space 50, bias 1 gives 40.
            return Math.round(((space - size) / 2.0f) * (this.bias + 1.0f));
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalAlignment)) {
                return false;
            }
            return Float.compare(this.bias, ((VerticalAlignment) obj).bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Vertical(bias=");
            return MessageUtils.appendFloatAndChar(stringBuilder, this.bias, ')');
        }
    }
}
