/*
 * Layout modifier node that fixes a child's width to its intrinsic width, min or max according to
 * intrinsicSize, measured at the incoming maximum height. calculateContentConstraints turns that
 * width into exact width constraints with unbounded height, and both intrinsic-width queries
 * return the same chosen measurement, so the node reports one width as both its min and max
 * intrinsic width.
 */
package unnamed;

public final class IntrinsicWidthNode extends IntrinsicNodeBase {
    public IntrinsicSizeMode intrinsicSize;
    public boolean enforceIntrinsic;

    @Override
    public final long calculateContentConstraints(MeasurableItem measurable, long constraints) {
        boolean isMin;
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            isMin = true;
        } else {
            isMin = false;
        }

        int width;
        if (isMin) {
            width = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        }

        int clamped = 0;
        // Negative intrinsic widths are clamped to 0 before the constraints are built.
        if (width >= 0) {
            clamped = width;
        }

        if (clamped < 0) {
            Checks.fail("width must be >= 0");
        }

        // Width is pinned while height is open: an intrinsic width of 120 gives a min and max
        // width of 120 and a height range of 0 to Integer.MAX_VALUE.
        return ConstraintsFactory.create(clamped, clamped, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean getEnforceIncoming() {
        return this.enforceIntrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurableItem measurable, int height) {
        int width;
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            width = measurable.minIntrinsicWidth(height);
        } else {
            width = measurable.maxIntrinsicWidth(height);
        }

        return width;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurableItem measurable, int height) {
        int width;
        if (this.intrinsicSize == IntrinsicSizeMode.Min) {
            width = measurable.minIntrinsicWidth(height);
        } else {
            width = measurable.maxIntrinsicWidth(height);
        }

        return width;
    }
}
