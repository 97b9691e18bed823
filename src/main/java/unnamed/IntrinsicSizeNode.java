/*
 * Layout modifier node that bounds its child by min and max width and height given in density
 * units, where NaN leaves that side open. calculateConstraints turns the four fields into pixel
 * constraints. measure merges those with the incoming constraints, measures the child and reports
 * the child's size as its own. The four intrinsic methods answer size queries against the same
 * bounds. enforceIncoming chooses between passing both constraint sets to ConstraintMath.constrain
 * and letting each set limit replace the incoming one.
 */
package unnamed;

public final class IntrinsicSizeNode extends UiModifier.Node implements MeasuringNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    @Override
    public final MeasureOutcome measure(SizingScope measureScope, MeasurableChild measurable, long constraints) {
        long bounds = calculateConstraints(measureScope);
        long result;
        if (enforceIncoming) {
            // The incoming constraints and the node's bounds both go to ConstraintMath.constrain.
            result = ConstraintMath.constrain(constraints, bounds);
        } else {
            int boundMinWidth;
            // A set minWidth is used as is. An unset one keeps the incoming min, capped at the
            // node's max width; e.g. an incoming min of 300 with a 200px maxWidth gives 200.
            if (!Float.isNaN(minWidth)) {
                boundMinWidth = ConstraintValues.minWidth(bounds);
            } else {
                boundMinWidth = ConstraintValues.minWidth(constraints);
                int maxW = ConstraintValues.maxWidth(bounds);
                if (boundMinWidth > maxW) {
                    boundMinWidth = maxW;
                }
            }
            int boundMaxWidth;
            // Mirrors the min case: an unset maxWidth keeps the incoming max, raised to the node's
            // min width; e.g. an incoming max of 50 with an 80px minWidth gives 80.
            if (!Float.isNaN(maxWidth)) {
                boundMaxWidth = ConstraintValues.maxWidth(bounds);
            } else {
                boundMaxWidth = ConstraintValues.maxWidth(constraints);
                int minW = ConstraintValues.minWidth(bounds);
                if (boundMaxWidth < minW) {
                    boundMaxWidth = minW;
                }
            }
            int boundMinHeight;
            // Height follows the same two rules as width.
            if (!Float.isNaN(minHeight)) {
                boundMinHeight = ConstraintValues.minHeight(bounds);
            } else {
                boundMinHeight = ConstraintValues.minHeight(constraints);
                int maxH = ConstraintValues.maxHeight(bounds);
                if (boundMinHeight > maxH) {
                    boundMinHeight = maxH;
                }
            }
            int boundMaxHeight;
            if (!Float.isNaN(maxHeight)) {
                boundMaxHeight = ConstraintValues.maxHeight(bounds);
            } else {
                boundMaxHeight = ConstraintValues.maxHeight(constraints);
                int minH = ConstraintValues.minHeight(bounds);
                if (boundMaxHeight < minH) {
                    boundMaxHeight = minH;
                }
            }
            result = ConstraintMath.create(boundMinWidth, boundMaxWidth, boundMinHeight, boundMaxHeight);
        }
        // The child is measured once with the chosen constraints, and its width and height become
        // this node's size.
        PlacedChild placeable = measurable.measureWith(result);
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placementBlock = new PlacementAction(0, placeable);
        return measureScope.layout(width, height, EmptyMapValue.INSTANCE, placementBlock);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int height) {
        long bounds = calculateConstraints(scope);
        // If the bounds report a fixed width, that width is returned without asking the child.
        if (ConstraintValues.hasFixedWidth(bounds)) {
            return ConstraintValues.maxWidth(bounds);
        }
        // Otherwise the given height is first clamped to the node's height bounds unless
        // enforceIncoming is set, and the child's answer is clamped to the width bounds.
        return ConstraintMath.constrainWidth(bounds, measurable.minIntrinsicWidth(!enforceIncoming ? ConstraintMath.constrainHeight(bounds, height) : height));
    }

    // Converts the node's size limits to pixel constraints; a NaN limit leaves that bound open.
    public final long calculateConstraints(SizingScope measureScope) {
        boolean maxWidthNaN = Float.isNaN(maxWidth);
        int maxWidthPx;
        int minHeightPx = 0;
        if (!maxWidthNaN) {
            // Negative pixel results are raised to 0, and an unset max stays Integer.MAX_VALUE,
            // meaning unbounded.
            maxWidthPx = measureScope.toPixels(maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(maxHeight)) {
            maxHeightPx = measureScope.toPixels(maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(minWidth)) {
            minWidthPx = measureScope.toPixels(minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The min is capped at the max so the pair stays ordered; e.g. a 300px minWidth with a
            // 200px maxWidth gives a min of 200. A min that ends up at Integer.MAX_VALUE is reset
            // to 0.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(minHeight)) {
            int minHeightCandidate = measureScope.toPixels(minHeight);
            if (minHeightCandidate < 0) {
                minHeightCandidate = 0;
            }
            if (minHeightCandidate > maxHeightPx) {
                minHeightCandidate = maxHeightPx;
            }
            // Same rule for height: minHeightPx stays 0 unless the clamped candidate is below
            // Integer.MAX_VALUE.
            if (minHeightCandidate != Integer.MAX_VALUE) {
                minHeightPx = minHeightCandidate;
            }
        }
        return ConstraintMath.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicChild measurable, int height) {
        long bounds = calculateConstraints(scope);
        if (ConstraintValues.hasFixedWidth(bounds)) {
            return ConstraintValues.maxWidth(bounds);
        }
        return ConstraintMath.constrainWidth(bounds, measurable.maxIntrinsicWidth(!enforceIncoming ? ConstraintMath.constrainHeight(bounds, height) : height));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int width) {
        long bounds = calculateConstraints(scope);
        if (ConstraintValues.hasFixedHeight(bounds)) {
            return ConstraintValues.maxHeight(bounds);
        }
        // Height queries mirror the width ones with the axes swapped: the fixed-height shortcut,
        // then the width is clamped unless enforceIncoming is set.
        return ConstraintMath.constrainHeight(bounds, measurable.minIntrinsicHeight(!enforceIncoming ? ConstraintMath.constrainWidth(bounds, width) : width));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild measurable, int width) {
        long bounds = calculateConstraints(scope);
        if (ConstraintValues.hasFixedHeight(bounds)) {
            return ConstraintValues.maxHeight(bounds);
        }
        return ConstraintMath.constrainHeight(bounds, measurable.maxIntrinsicHeight(!enforceIncoming ? ConstraintMath.constrainWidth(bounds, width) : width));
    }
}
