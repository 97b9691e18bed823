/*
 * Layout node that sizes its child to a fraction of the incoming maximum on the axes its
 * orientation allows. On each such bounded axis the rounded product is raised to the minimum,
 * capped at the maximum, and used as both child bounds; other axes pass the original bounds on.
 * The child is placed at the origin.
 */
package unnamed;

public final class ProportionalSizeNode extends Modifier.Node implements LayoutModifierNode
{
    public Direction orientation;
    public float fraction;
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        int minWidth;
        int maxWidth;
        // Any orientation except Vertical fixes the width, and any except Horizontal fixes the
        // height.
        if (Constraints.hasBoundedWidth(constraints) && this.orientation != Direction.Vertical) {
            // E.g. max 200, min 50 and fraction 0.5 give 100, while fraction 0.1 gives 20, which
            // is raised to 50.
            int width = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            final int lower = Constraints.minWidth(constraints);
            int upper = Constraints.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width <= upper) {
                upper = width;
            }
            minWidth = upper;
            maxWidth = upper;
        }
        else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (Constraints.hasBoundedHeight(constraints) && this.orientation != Direction.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            final int lower = Constraints.minHeight(constraints);
            int upper = Constraints.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height <= upper) {
                upper = height;
            }
            minHeight = upper;
            maxHeight = upper;
        }
        else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlacementBlock(0, placeable));
    }
}
