/*
 * A shared measure policy that never measures or places its children. It reports a layout of the
 * constraint-derived size, with an empty alignment-line map and a placement block.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy $$INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List<? extends Measurable> list, long j) {
        // Maximum constraints are used as the size; unbounded constraints fall back to the
        // minimum constraints.
        int maxWidth = Constraints.getMaxWidth(j);
        // Example: with max width Integer.MAX_VALUE and min width 0, the reported width is 0.
        if (maxWidth == Integer.MAX_VALUE) {
            maxWidth = Constraints.getMinWidth(j);
        }
        int maxHeight = Constraints.getMaxHeight(j);
        if (maxHeight == Integer.MAX_VALUE) {
            maxHeight = Constraints.getMinHeight(j);
        }
        PlacementBlock placementBlock = new PlacementBlock(2);
        return measureScope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placementBlock);
    }
}
