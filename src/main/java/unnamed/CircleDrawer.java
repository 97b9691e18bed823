/*
 * Draw callback that computes two packed float pairs from the scope and the stored size, then
 * passes them with the stored color to DrawScope.p1.
 */
package unnamed;

public final class CircleDrawer implements Function1 {
    public final float sizeDp;
    public final long colorValue;

    public CircleDrawer(float sizeDp, long colorValue) {
        this.sizeDp = sizeDp;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        // Two floats packed into one long: the low 32 bits hold half of U0(sizeDp) and the high 32
        // bits hold 0.0f. If U0 returns 8, the pair is (0, 4).
        long centerPos = (((long) Float.floatToRawIntBits(drawScope.U0(sizeDp) / 2.0f)) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        // The high bits take the float from the high half of d(), and the low bits again hold half
        // of U0(sizeDp), so both pairs share the same low value.
        long endPos = ((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)))) << 32) & -4294967296L) | (((long) Float.floatToRawIntBits(drawScope.U0(sizeDp) / 2.0f)) & 0xFFFFFFFFL);
        DrawScope.p1(drawScope, colorValue, centerPos, endPos, drawScope.U0(sizeDp), 0, 496);
        return Unit.a;
    }
}
