/*
 * Converts between pixels, dp and sp using the density and font scale that implementers supply.
 * Scalar helpers multiply or divide by density, while sizes are two floats packed into one long
 * and are unpacked, converted and repacked. Sp conversions use a font-scale converter when the
 * scale is at least 1.03 and fall back to plain multiplication or division otherwise.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default long dpSizeToPx(long j) {
        // The special packed value is returned unchanged instead of being split and converted.
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float width = toPx(DpSizes.width(j));
        float height = toPx(DpSizes.height(j));
        // Width and height are packed as raw float bits into one long.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    default float intToDp(int i) {
        return i / getDensity();
    }

    default long pxSizeToDp(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The high 32 bits hold the width's float bits and the low 32 bits the height's; each is
        // divided by density, so at density 2 a 40 by 20 px size becomes 20 by 10 dp.
        return DpSizeUtil.create(toDp(Float.intBitsToFloat((int) (j >> 32))), toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    default long pxToSp(float f) {
        return toSp(toDp(f));
    }

    default int roundToPx(float f) {
        float px = toPx(f);
        // Positive and negative infinity both map to Integer.MAX_VALUE; a NaN result reaches
        // Math.round, which returns 0.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float spToPx(long j) {
        if (!UnitTypes.same(SpValues.type(j), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        return toPx(spToDp(j));
    }

    default float spToDp(long j) {
        if (!UnitTypes.same(SpValues.type(j), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        // Below 1.03 the scale is applied linearly: at scale 1.0, 14 sp is 14 dp, which spToPx
        // turns into 28 px at density 2.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            if (converter == null) {
                return getFontScale() * SpValues.value(j);
            }
            return converter.inverse(SpValues.value(j));
        }
        return getFontScale() * SpValues.value(j);
    }

    default int spToPxRounded(long sp) {
        return Math.round(spToPx(sp));
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default long toSp(float f) {
        // Uses the same threshold and converter lookup as spToDp, but applies transform here;
        // without a converter the dp value is divided by the scale.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            if (converter != null) {
                f = converter.transform(f);
            } else {
                f /= getFontScale();
            }
            return TextUnits.pack(f, 4294967296L);
        }
        return TextUnits.pack(f / getFontScale(), 4294967296L);
    }

    default float toPx(float f) {
        return getDensity() * f;
    }
}
