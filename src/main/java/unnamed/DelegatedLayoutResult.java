/*
 * Measure result built by ScopeDelegate.layout. It reports the stored size, alignment lines and
 * layer block, and placeChildren runs the stored placement block in the placement scope of the
 * delegate's layout node.
 */
package unnamed;

import java.util.Map;

public final class DelegatedLayoutResult implements MeasureResult {
    public final int h;
    public final Function1<GraphicsLayerScope, Unit> layerBlock;
    public final int w;
    public final Function1<Placeable.PlacementScope, Unit> placementBlock;
    public final ScopeDelegate scopeDelegate;
    public final Map<AlignmentLine, Integer> alignmentLines;

    public DelegatedLayoutResult(
        int w,
        int h,
        Map<AlignmentLine, Integer> alignmentLines,
        Function1<? super GraphicsLayerScope, Unit> layerBlock,
        Function1<? super Placeable.PlacementScope, Unit> placementBlock,
        ScopeDelegate scopeDelegate
    ) {
        // Unchecked casts from the wildcard parameters; placeChildren passes a PlacementScope,
        // which fits either form.
        this.placementBlock = (Function1<Placeable.PlacementScope, Unit>) placementBlock;
        this.scopeDelegate = scopeDelegate;
        this.w = w;
        this.h = h;
        this.alignmentLines = alignmentLines;
        this.layerBlock = (Function1<GraphicsLayerScope, Unit>) layerBlock;
    }

    @Override
    public Map<AlignmentLine, Integer> getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public int getHeight() {
        return h;
    }

    @Override
    public int getWidth() {
        return w;
    }

    @Override
    public void placeChildren() {
        // The placement scope is read from the delegate when placing, not captured at
        // construction, so it reflects the node's scope at that moment.
        Placeable.PlacementScope state = scopeDelegate.scope.placementScope;
        placementBlock.invoke(state);
    }

    @Override
    public Function1<GraphicsLayerScope, Unit> getLayerBlock() {
        return layerBlock;
    }
}
