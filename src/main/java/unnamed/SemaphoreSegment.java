/*
 * One segment of a linked chain of slot arrays, each holding SemaphoreSlots.SEGMENT_SIZE
 * atomically updated slots. Cleaning a slot stores the CANCELLED marker in it and then calls
 * acquirePointer. maxPointers reports that same size to the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentPointers<SemaphoreSegment> {
    public final AtomicReferenceArray segmentSlots;

    public SemaphoreSegment(long segmentId, SemaphoreSegment prev, int waiters) {
        super(segmentId, prev, waiters);
        segmentSlots = new AtomicReferenceArray(SemaphoreSlots.SEGMENT_SIZE);
    }

    @Override
    public int maxPointers() { return SemaphoreSlots.SEGMENT_SIZE; }

    @Override
    public void cleanSlot(int index, ComposeContext context) {
        segmentSlots.set(index, SemaphoreSlots.CANCELLED);
        acquirePointer();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + segmentId + ", hashCode=" + hashCode() + "]";
    }
}
