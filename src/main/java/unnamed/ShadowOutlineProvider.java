package unnamed;

public final class ShadowOutlineProvider implements OutlineShape {
    public static final ShadowOutlineProvider INSTANCE = new ShadowOutlineProvider();

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        // The outline reaches 30 dp above the top and below the bottom so the shadow is not
        // clipped vertically.
        float overshoot = density.toPx(30.0f);
        // size packs the width in the high and the height in the low 32 bits
        return new Outline.Rectangle(new Rect(0.0f, -overshoot, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + overshoot));
    }
}
