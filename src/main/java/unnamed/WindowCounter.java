package unnamed;

/**
 * Byte counters for one stream. Fields are public, so the acknowledged <= total rule holds only
 * for changes made through update.
 */
public final class WindowCounter {
    public final int streamId;

    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Adds to the total and acknowledged counts while holding the counter's lock, checking that
     * neither increment is negative and that acknowledged never exceeds total.
     *
     * @param increment number of bytes added to total window space
     * @param ackIncrement number of bytes newly acknowledged
     * @param eventFlags bit 1 set makes increment 0, bit 2 set makes ackIncrement 0
     */
    public static void update(
        WindowCounter wc,
        long increment,
        long ackIncrement,
        int eventFlags
    ) {
        // Flags drop an increment rather than rejecting it. For example, flags 3 zero both
        // increments, so only the checks run and nothing changes.
        long incTotal = ((eventFlags & 1) == 0)
            ? increment
            : 0;
        long incAck = ((eventFlags & 2) == 0)
            ? ackIncrement
            : 0;

        // these checks allow a total==ack state, but not ack>total
        WindowCounter r = wc;
        // The negative checks throw before either field changes. Locking the same monitor as
        // getUnacknowledged keeps readers from seeing one field updated without the other.
        synchronized (r) {
            if (incTotal < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (incAck < 0) {
                throw new IllegalStateException("Check failed.");
            }

            WindowCounter wc2 = wc;
            wc2.total += incTotal;

            WindowCounter wc3 = wc;
            wc3.acknowledged += incAck;
            if (wc3.acknowledged > wc3.total) {
                throw new IllegalStateException("Check failed.");
            }
            return;
        }
    }

    /**
     * Returns the number of unacknowledged bytes.
     */
    public final synchronized long getUnacknowledged() {
        // Example: total 100 and acknowledged 40 give 60.
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        // The two fields are read without the lock; only the unacknowledged value is computed
        // under it.
        return "WindowCounter(streamId=" + this.streamId
            + ", total=" + this.total
            + ", acknowledged=" + this.acknowledged
            + ", unacknowledged=" + getUnacknowledged()
            + ")";
    }
}
