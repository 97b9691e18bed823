/*
 * Answers alignment queries for a coordinator by asking its layout node. The offset turns the
 * node's integer position into packed float coordinates and adds it to the given offset, while
 * alignment lines and single alignment values come straight from the node.
 */
package unnamed;

import java.util.Map;

public final class AlignmentLineModifier extends AlignmentLineProvider {
    @Override
    public final long measureOffset(LayoutCoordinator coordinator, long j) {
        LookaheadLayoutNode lookaheadDelegate = coordinator.getLayoutNode();
        // Calling getClass dereferences the node, so a null node fails here with
        // NullPointerException instead of later.
        lookaheadDelegate.getClass();
        long position = lookaheadDelegate.position;
        // Integer x/y of the position packed as float bits
        long high = Float.floatToRawIntBits((int) (position >> 32));
        // Each 32-bit half is read as an int, widened to float and stored back in the same half;
        // for example, high int 5 and low int 3 become floats 5.0 and 3.0.
        return ResultValue.addOffset(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | high << 32, j);
    }

    @Override
    public final Map<AlignmentKey, Integer> getAlignmentLines(LayoutCoordinator coordinator) {
        LookaheadLayoutNode lookaheadDelegate = coordinator.getLayoutNode();
        lookaheadDelegate.getClass();
        return lookaheadDelegate.getAlignmentLinesHolder().getLines();
    }

    @Override
    public final int getAlignment(LayoutCoordinator coordinator, AlignmentKey alignmentLine) {
        AlignmentLayoutNode layoutNode = coordinator.getLayoutNode();
        layoutNode.getClass();
        return layoutNode.getAlignmentLine(alignmentLine);
    }

    public AlignmentLineModifier(AlignmentLineOwner alignmentLineOwner) {
        super(alignmentLineOwner);
    }
}
