/*
 * Measure and density scope that forwards unit conversions to a LayoutNode, computes dp and px
 * itself from that node's density, and builds DelegatedLayoutResult objects that later place
 * children in the node's placement scope. It never reports lookahead.
 */
package unnamed;

import java.util.Map;

public final class ScopeDelegate implements Marker2, Density {
    public final LayoutNode scope;
    public LayoutInfo layoutInfo;
    public boolean attached;

    public ScopeDelegate(LayoutNode scope, LayoutInfo layoutInfo) {
        this.scope = scope;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public boolean isLookingAhead() {
        return false;
    }

    @Override
    public MeasureResult layout(
        int width,
        int height,
        Map<AlignmentLine, Integer> alignmentLines,
        Function1<? super GraphicsLayerScope, Unit> layerBlock,
        Function1<? super Placeable.PlacementScope, Unit> placementBlock
    ) {
        // Each dimension has to fit into 24 bits
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // The mask also catches negatives, since their top bits are set: a width of 16777216
            // (0x1000000) or -1 reaches fail, while 16777215 passes.
            Assertions.fail(
                "Size(" + width + " x " + height + ") is out of range. Each dimension must be"
                    + " between 0 and 16777215."
            );
        }
        // The result keeps this delegate so placeChildren can read the node's placement scope when
        // it runs.
        return new DelegatedLayoutResult(width, height, alignmentLines, layerBlock,
            placementBlock, this);
    }

    @Override
    public float pxToDp(float px) {
        // Done locally as px divided by density; with density 2.0, 30 px gives 15 dp.
        return px / scope.getDensity();
    }

    @Override
    public int roundFloatToPx(float dp) {
        return scope.roundFloatToPx(dp);
    }

    @Override
    public MeasureResult layoutSimple(
        int w,
        int h,
        Map<AlignmentLine, Integer> alignmentLines,
        Function1<? super Placeable.PlacementScope, Unit> placementBlock
    ) {
        // Unlike layout, no range check runs here, and the node's own layout builds the result,
        // with no layer block.
        return scope.layout(w, h, alignmentLines, null, placementBlock);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.layoutNode.layoutDirection;
    }

    @Override
    public float toSpFromSize(long l) {
        return scope.toSpFromSize(l);
    }

    @Override
    public float toDpFromInt(int px) {
        return scope.toDpFromInt(px);
    }

    @Override
    public long toSpFromFloat(float value) {
        return scope.toSpFromFloat(value);
    }

    @Override
    public long toDpSize(long packedValue) {
        return scope.toDpSize(packedValue);
    }

    @Override
    public int roundSizeToPx(long packedValue) {
        return scope.roundSizeToPx(packedValue);
    }

    @Override
    public float toPxFromSp(long packedValue) {
        return scope.toPxFromSp(packedValue);
    }

    @Override
    public long dpToPxSize(float px) {
        return scope.dpToPxSize(px);
    }

    @Override
    public float dpToPx(float px) {
        // dp times density; with density 2.0, 15 dp gives 30 px, the inverse of pxToDp.
        return scope.getDensity() * px;
    }

    @Override
    public long toPxSize(long packedValue) {
        return scope.toPxSize(packedValue);
    }
}
