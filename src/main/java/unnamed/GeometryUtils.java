/*
 * Geometry helpers for text selection that work on offsets packed into a long, with the float bits
 * of x in the high 32 bits and those of y in the low 32 bits. They test whether a point lies in a
 * rectangle, work out where a selection handle should snap to within a word, and map a layout's
 * bounds into root coordinates. findSnapOffset returns the constant 9205357640488583168L whenever
 * it cannot produce a position.
 */
package unnamed;

public final class GeometryUtils {

    /**
     * These bounds are inverted, with left and top at positive infinity and right and bottom at
     * negative infinity, so containsOffset is false for every point.
     */
    public static final Bounds EMPTY_BOUNDS =
            new Bounds(
                    Float.POSITIVE_INFINITY,
                    Float.POSITIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY
            );

    /**
     * The edges are inclusive: with a horizontal range of 0 to 10, x = 10 is inside and 10.5 is
     * not, and NaN coordinates always fail.
     */
    public static final boolean containsOffset(long $this$containsOffset, Bounds rect) {

        float xx = rect.left;
        float xy = rect.right;
        float x = Float.intBitsToFloat((int) ($this$containsOffset >> 32));
        if (xx <= x && x <= xy) {

            float yx = rect.top;
            float yy = rect.bottom;
            float y = Float.intBitsToFloat((int) ($this$containsOffset & 0xffffffffL));
            if (yx <= y && y <= yy) {
                return true;
            }
        }
        return false;
    }

    public static final long findSnapOffset(SelectableLayout selectable, long selectedPosition, TextSelection.Anchor selection) {
        SelectableInfo selectableInfo = selectable.getInfo(selection);
        // Each missing piece (the info, either set of coordinates, or an offset past the last one)
        // yields the no-result constant.
        if (selectableInfo == null) return 9205357640488583168L;

        LayoutCoords layoutCoordinates = selectable.coordinates;
        if (layoutCoordinates == null) return 9205357640488583168L;

        LayoutCoords currentLayoutCoordinates = selectableInfo.getLayoutCoordinates();
        if (currentLayoutCoordinates == null) return 9205357640488583168L;

        int offset = selection.offset;
        if (offset > selectableInfo.getLastOffset()) return 9205357640488583168L;

        long rootSelectedPosition = ((PositionHolder) selectable.positionState.getValue()).position;
        // The selected position is converted from the selectable's coordinates into the info's
        // layout coordinates, so it can be compared with character edges there.
        long currentLayoutPosition = currentLayoutCoordinates.localPositionOf(layoutCoordinates, rootSelectedPosition);

        float selectedX = Float.intBitsToFloat((int) (currentLayoutPosition >> 32));

        long beforeAfterPair = selectableInfo.getWordBoundary(offset);
        float beforeX;
        // A collapsed word boundary uses the character's left edge directly; otherwise x is
        // clamped between the word's outer edges, e.g. a selected x of 50 in a word spanning 20 to
        // 40 snaps to 40.
        if (RangeUtils.isCollapsed(beforeAfterPair)) {
            beforeX = selectableInfo.getCharLeft(offset);
        } else {
            int before = (int) (beforeAfterPair >> 32);
            int after = (int) (beforeAfterPair & 0xffffffffL);
            float beforeMinusX = selectableInfo.getCharLeft(before);
            float afterMinusX = selectableInfo.getCharRight(after - 1);
            beforeX = Ranges.coerceIn(selectedX, Math.min(beforeMinusX, afterMinusX), Math.max(beforeMinusX, afterMinusX));
        }
        // A left edge of -1 produces no result.
        if (beforeX == -1f) return 9205357640488583168L;

        // The handle snaps only if selectedPosition is zero, or if x moved no more than half of
        // its high 32 bits read as an int; e.g. a high part of 40 allows a shift of up to 20.
        if ((PackedValues.isEqual(selectedPosition, 0L)) ||
                !(Math.abs(selectedX - beforeX) > (int) (selectedPosition >> 32) / 2)) {
            float y = selectableInfo.getCenterY(offset);
            if (y != -1f) {
                // The snapped x and the character's centre y are packed into one long, which is
                // then converted back into the selectable's coordinates.
                long result = ((long) Float.floatToRawIntBits(beforeX) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
                return layoutCoordinates.localPositionOf(currentLayoutCoordinates, result);
            }
        }

        return 9205357640488583168L;
    }

    public static final Bounds getBoundsInRoot(LayoutCoords forwardScrolledSubtreeBoundsInRoot) {
        // The bounds are taken in the layout's own space with the flag true, then both corners are
        // mapped to root and unpacked into a new rectangle.
        Bounds forwardScrolledSubtreeBounds = LayoutBoundsUtils.boundsOf(forwardScrolledSubtreeBoundsInRoot, true);
        long topLeftInRoot = forwardScrolledSubtreeBoundsInRoot.localToRoot(forwardScrolledSubtreeBounds.getTopLeft());
        long bottomRightInRoot = forwardScrolledSubtreeBoundsInRoot.localToRoot(forwardScrolledSubtreeBounds.getBottomRight());
        return new Bounds(
                Float.intBitsToFloat((int) (topLeftInRoot >> 32)),
                Float.intBitsToFloat((int) (topLeftInRoot & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRightInRoot >> 32)),
                Float.intBitsToFloat((int) (bottomRightInRoot & 0xffffffffL))
        );
    }
}
