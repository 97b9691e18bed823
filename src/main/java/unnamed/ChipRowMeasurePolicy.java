/*
 * Placement step that puts the right placeable at the origin and overlays the left one near its
 * top-right corner, using larger offsets when the left one is wider than a threshold.
 */
package unnamed;

public final class ChipRowMeasurePolicy
    implements Function1 {
    public final Placeable leftPlaceable;
    public final MeasureScope density;
    public final Placeable rightPlaceable;

    public ChipRowMeasurePolicy(Placeable leftPlaceable, MeasureScope density, Placeable rightPlaceable) {
        super();
        this.leftPlaceable = leftPlaceable;
        this.density = density;
        this.rightPlaceable = rightPlaceable;
    }

    @Override
    public final Object invoke(Object arg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope)arg;
        int leftWidth = this.leftPlaceable.width;
        Density scopeDensity = this.density;
        boolean wide = leftWidth > scopeDensity.roundToPx(SizeThresholds.wideThreshold);
        Placeable right = this.rightPlaceable;
        Placeable.PlacementScope.place(((Placeable.PlacementScope)scope), right, 0, 0);
        // x is min(right.width - 12 or 6 px, end line - left.width) and y is max(14 or 6 px -
        // left.height, start line); e.g. wide, right.width 100, left height 20 at density 1 gives
        // x at most 88 and y at least -6.
        Placeable.PlacementScope.place(((Placeable.PlacementScope)scope), this.leftPlaceable, Math.min(right.width - scopeDensity.roundToPx((wide ? 12f : 6f)), ((int)scope.alignmentLinePosition(EdgeLines.end, Float.POSITIVE_INFINITY)) - this.leftPlaceable.width), Math.max(-this.leftPlaceable.height + scopeDensity.roundToPx((wide ? 14f : 6f)), ((int)scope.alignmentLinePosition(EdgeLines.start, Float.NEGATIVE_INFINITY))));
        return Unit.INSTANCE;
    }
}
