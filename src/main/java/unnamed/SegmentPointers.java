/*
 * A linked segment node that keeps one atomic int, updated through a field updater. The int packs
 * a pointer count into the upper 16 bits and a cleaned-slot count into the lower bits. The node
 * counts as removed once the packed value equals maxPointers() and it has a successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SegmentPointers<S extends SegmentPointers<S>> extends LinkedListNode<S> implements NotCompleted {
    /**
     * The updater finds the field by name, so renaming the volatile field breaks it when the class
     * loads.
     */
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentPointers.class, "cleanedAndPointers$volatile");

    public final long id;

    // Pointer count is kept in the upper 16 bits, cleaned slot count in the lower bits.
    private volatile int cleanedAndPointers$volatile;

    public SegmentPointers(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Starts with the given pointer count and zero cleaned slots, so 2 pointers give 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int maxPointers();

    public abstract void cleanSlot(int index, ComposeContext context);

    public final void acquirePointer() {
        // Adds one to the low bits, and the node unlinks itself when the whole packed value
        // reaches maxPointers().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxPointers()) {
            remove();
        }
    }

    public final boolean tryAcquirePointer() {
        AtomicIntegerFieldUpdater updater;
        int current;
        do {
            updater = cleanedAndPointersUpdater;
            current = updater.get(this);
            // Refuses once the node counts as removed. Otherwise it retries the compare-and-set
            // until it adds 65536 (one pointer) without interference.
            if (current == maxPointers() && getNext() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, current, 65536 + current));

        return true;
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == maxPointers() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer, and true means this release left the node in the
        // removed state.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.maxPointers() && getNext() != null;
    }
}
