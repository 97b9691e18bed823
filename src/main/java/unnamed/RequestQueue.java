/*
 * Registry subclass, constructed with the value 7, that owns one CommandBuffer. clear and isEmpty
 * go straight to the buffer, and enqueue runs the buffer's execute with the applier, slot editor,
 * changes and lifecycle tracker.
 */
package unnamed;

public final class RequestQueue extends BaseRegistry {
    public final CommandBuffer queue = new CommandBuffer();

    public RequestQueue() {
        super(7);
    }

    public final void clear() {
        queue.clear();
    }

    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    public final void enqueue(NodeApplier<?> applier, SlotEditor slots, ChangeContext changes, LifecycleTracker lifecycleManager) {
        queue.execute(applier, slots, changes, lifecycleManager);
    }
}
