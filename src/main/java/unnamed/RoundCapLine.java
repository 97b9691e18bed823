/*
 * Line cap that passes type, bitmap and width to LineCap and prints as [RoundCap].
 */
package unnamed;

public final class RoundCapLine extends LineCap {
    @Override
    public final String toString() {
        return "[RoundCap]";
    }

    public RoundCapLine(int type, CapBitmap bitmap, Float width) {
        super(type, bitmap, width);
    }
}
