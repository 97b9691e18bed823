package unnamed;

/**
 * A runnable which delivers a ValueSupplier4 into a LazySet.
 */
public final class DeliverResultTask implements Runnable {
    /** The holder to deliver the value into. */
    public final LazySet holder;
    /** The supplier whose value provides a member of the holder. */
    public final ValueSupplier4 supplier;

    /**
     * Creates a new DeliverResultTask.
     * @param holder The holder to deliver the value into.
     * @param supplier The supplier to deliver the value from.
     */
    public DeliverResultTask(LazySet holder, ValueSupplier4 supplier) {
        this.holder = holder;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        final LazySet holder = this.holder;
        final ValueSupplier4 supplier = this.supplier;
        // Checking actualSet and adding run under the holder's lock, so code that also locks on
        // the holder never sees the check and the add apart.
        synchronized (holder) {
            // The values are not materialized yet: keep the supplier pending.
            if (holder.actualSet == null) {
                // While actualSet is null, the supplier is queued in providers and its get() is
                // not called yet.
                holder.providers.add(supplier);
            } else {
                // Add provided data to the holder.
                holder.actualSet.add(supplier.get());
            }
        }
    }
}
