/*
 * Placement step that positions up to two placeables inside a box of the given width and height.
 * When both exist, each is centred horizontally and stacked upward from the bottom edge: the first
 * sits above the end padding plus a spacing gap, and the second sits one text-height step above
 * the first. When only one exists, it is placed at the left edge and centred vertically. The call
 * always returns Unit.
 */
package unnamed;

public final class ConstraintPlacementAction implements Function1 {
    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;
    public final MeasureScope density;
    public final int width;
    public final int height;
    public final Integer startPadding;
    public final Integer endPadding;

    public ConstraintPlacementAction(final Placeable firstPlaceable, final Placeable secondPlaceable, final MeasureScope density, final int width, final int height, final Integer startPadding, final Integer endPadding) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.density = density;
        this.width = width;
        this.height = height;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        final Placeable firstPlaceable = this.firstPlaceable;
        final Placeable secondPlaceable = this.secondPlaceable;
        final int height = this.height;
        // Both paddings are unboxed in this branch, so they must be non-null whenever both
        // placeables are present, or a NullPointerException is thrown.
        if (firstPlaceable != null && secondPlaceable != null) {
            final Integer startPadding = this.startPadding;
            final int start = startPadding;
            final Integer endPadding = this.endPadding;
            final int end = endPadding;
            float spacing;
            // Equal start and end padding picks one label spacing; any difference picks the other.
            if (start == end) {
                spacing = LabelDimens.equalSpacing;
            }
            else {
                spacing = LabelDimens.unequalSpacing;
            }
            final ResultScope density = this.density;
            // The gap is the chosen label spacing plus the base spacing, each rounded to pixels
            // separately.
            final int n = density.roundToPx(spacing) + density.roundToPx(BaseDimens.spacing);
            // The second placeable's height plus the text offset, minus the start padding, is how
            // far it sits above the first.
            final int n2 = secondPlaceable.height + density.spToPxRounded(LabelDimens.textOffset) - start;
            // Example: width 100, first width 40 gives x = 30; height 200, end 10, n 24 gives y =
            // 166, measured from the top.
            Placeable.PlacementScope.place(scope, firstPlaceable, (this.width - firstPlaceable.width) / 2, height - end - n);
            Placeable.PlacementScope.place(scope, secondPlaceable, (this.width - secondPlaceable.width) / 2, height - end - n - n2);
        }
        else if (firstPlaceable != null) {
            // With a single placeable there is no horizontal centring, only vertical, e.g. height
            // 200 and child height 50 gives y = 75.
            Placeable.PlacementScope.place(scope, firstPlaceable, 0, (height - firstPlaceable.height) / 2);
        }
        else if (secondPlaceable != null) {
            Placeable.PlacementScope.place(scope, secondPlaceable, 0, (height - secondPlaceable.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
