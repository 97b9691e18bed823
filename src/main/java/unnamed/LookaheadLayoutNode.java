/*
 * Lookahead-pass counterpart of a NodeWrapper. It stores the lookahead measure result, the size
 * derived from it, a packed position and a copy of the alignment lines. It reports alignment and
 * position changes to the layout node's lookahead pass delegate. placeAt sets the position and,
 * unless placement was canceled, invalidates the measure result to place children. Density, font
 * scale, parent data and layout direction come from the wrapped node.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutNode extends LookaheadPlaceable implements LookaheadMeasurable {
    /**
     * Created on first need and compared with each new result's alignment lines to detect changes.
     */
    public LinkedHashMap alignmentLinesMap;
    public MeasureResult measureResult;
    public final NodeWrapper wrapped;
    public long position;
    public final CoordinatesImpl coordinates;
    public final DirtySet<AlignmentKey> dirtyNodes;

    public LookaheadLayoutNode(NodeWrapper wrapped) {
        this.wrapped = wrapped;
        this.position = 0L;
        this.coordinates = new CoordinatesImpl(this);
        this.dirtyNodes = DirtySets.create();
    }

    public static final void applyMeasureResult(LookaheadLayoutNode delegate, MeasureResult measureResult) {
        if (measureResult != null) {
            int width = measureResult.width();
            // Size packs width into the high 32 bits and height into the low: width 10 and height
            // 20 gives (10 << 32) | 20. A null result gives size 0.
            delegate.setSize(measureResult.height() & 4294967295L | (long) width << 32);
        } else {
            delegate.setSize(0L);
        }
        // Alignment lines are compared only for a new non-null result. Two empty maps never
        // trigger the notification.
        if (!ObjectUtilsKt.objectEquals(delegate.measureResult, measureResult) && measureResult != null) {
            Map map = delegate.alignmentLinesMap;
            if ((map != null && !map.isEmpty() || !measureResult.alignmentLines().isEmpty()) && !ObjectUtilsKt.objectEquals(measureResult.alignmentLines(), delegate.alignmentLinesMap)) {
                LookaheadPassDelegate passDelegate = delegate.wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate;
                passDelegate.alignmentLines.onAlignmentsChanged();
                LinkedHashMap linkedHashMap = delegate.alignmentLinesMap;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    delegate.alignmentLinesMap = linkedHashMap;
                }
                // Clearing and then using putAll keeps the same map instance but makes it mirror
                // the new lines.
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.alignmentLines());
            }
        }
        // Stored even when null, so hasMeasureResult becomes false.
        delegate.measureResult = measureResult;
    }

    public void placeChildren() {
        this.getMeasureResult().invalidate();
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapped.layoutNode;
    }

    public final void setPosition(long newPosition) {
        // The delegate is notified and the layer invalidated only when the position actually
        // changes.
        if (!IntOffsetKt.equalsPacked(this.position, newPosition)) {
            this.position = newPosition;
            NodeWrapper nodeWrapper = this.wrapped;
            LookaheadPassDelegate passDelegate = nodeWrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (passDelegate != null) {
                passDelegate.notifyPositionChanged();
            }
            LookaheadPlaceable.invalidateLayer(nodeWrapper);
        }
        // Outside the placing phase the measure result is handled whether or not the position
        // changed.
        if (!this.isPlacing) {
            handleMeasureResult(getMeasureResult());
        }
    }

    public final long offsetFromAncestor(LookaheadLayoutNode ancestor, boolean includeMotionFrameOfReference) {
        long packed = 0;
        LookaheadLayoutNode lookaheadLayoutLookahead = this;
        // Sums positions up the parent chain until the ancestor is reached, leaving out the
        // ancestor's own position. A node at (5,0) under a parent at (10,0) gives (15,0) relative
        // to the grandparent. The ancestor must be on the chain.
        while (!lookaheadLayoutLookahead.equals(ancestor)) {
            // With includeMotionFrameOfReference true, nodes placed in the motion frame add no
            // offset.
            if (!lookaheadLayoutLookahead.placedInMotionFrame || !includeMotionFrameOfReference) {
                packed = IntOffsetKt.plusPacked(packed, lookaheadLayoutLookahead.position);
            }
            NodeWrapper nodeWrapper = lookaheadLayoutLookahead.wrapped.parent;
            lookaheadLayoutLookahead = nodeWrapper.getWrapperLookahead();
        }
        return packed;
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock) {
        setPosition(position);
        // setPosition may cancel placement, and then children are not placed.
        if (this.isPlacingCanceled) {
            return;
        }
        placeChildren();
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    @Override
    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    @Override
    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    @Override
    public final LookaheadPlaceable getChild() {
        NodeWrapper nodeWrapper = this.wrapped.child;
        if (nodeWrapper != null) {
            return nodeWrapper.getWrapperLookahead();
        }
        return null;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult == null) {
            // Reading before the first measure throws IllegalStateException.
            throw ErrorFactory.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    @Override
    public final LookaheadPlaceable getParent() {
        NodeWrapper nodeWrapper = this.wrapped.parent;
        if (nodeWrapper != null) {
            return nodeWrapper.getWrapperLookahead();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void replace() {
        // Re-places at the current position with zIndex 0 and no layer block.
        placeAt(this.position, 0.0f, null);
    }

    public final long getSize() {
        int height = this.height;
        int width = this.width;
        // Same packing as applyMeasureResult: width high, height low.
        return (height & 4294967295L) | ((long) width << 32);
    }
}
