/*
 * Layout modifier node that measures its child with the incoming constraints unchanged and reports
 * exactly the child's size, leaving placement to a PlacementBlock.
 */
package unnamed;

public final class SizedLayoutNode extends UiModifier.Node implements MeasuringNode {
    public float lastHeight;
    public float lastWidth;
    public boolean hasMeasured;

    @Override
    public final MeasureOutcome measure(final MeasureContext scope, final MeasurableChild measurable, final long constraints) {
        final Placement placedChild = measurable.measure(constraints);

        // No alignment lines are exported.
        return scope.layout(placedChild.width, placedChild.height, NoAlignmentLines.INSTANCE, new PlacementBlock(this, placedChild));
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }
}
