/*
 * Measure policy that stacks its children. Each child is measured with the incoming constraints,
 * and the layout takes the largest child width and height, clamped to those constraints. The
 * zero-child and one-child cases take shorter paths that allocate no list and use dedicated
 * placement blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends LayoutNode.NoIntrinsicsMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required");
    public UndefinedMeasurePolicy(String string) {
        super(string);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope receiver, List<? extends Measurable> content, long constraints) {
        // With no children, the layout takes the smallest size the constraints allow and places
        // nothing.
        if (content.size() == 0) {
            return receiver.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyMap.INSTANCE, EmptyMeasureBlock.INSTANCE);
        }
        if (content.size() == 1) {
            Placeable placeable = content.get(0).measure(constraints);
            // With one child, the size follows that child, coerced into the constraints; for
            // example, a 300-wide child under a max width of 200 gives a 200-wide layout.
            return receiver.layout(ConstraintsUtils.constrainWidth(constraints, placeable.width), ConstraintsUtils.constrainHeight(constraints, placeable.height), EmptyMap.INSTANCE, new SingleChildPlacer(placeable));
        }
        ArrayList placeables = new ArrayList(content.size());
        int count = content.size();
        int maxWidth = 0;
        int maxHeight = 0;
        // The size is the maximum over all children, so children of 40x10 and 20x30 give 40x30
        // before clamping.
        for (int i = 0; i < count; ++i) {
            Placeable placeable = content.get(i).measure(constraints);
            maxWidth = Math.max(placeable.width, maxWidth);
            maxHeight = Math.max(placeable.height, maxHeight);
            placeables.add(placeable);
        }
        return receiver.layout(ConstraintsUtils.constrainWidth(constraints, maxWidth), ConstraintsUtils.constrainHeight(constraints, maxHeight), EmptyMap.INSTANCE, new MultiChildPlacer(placeables));
    }
}
