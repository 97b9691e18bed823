/*
 * Reacts to any failure by storing a fixed long into the tracker's current holder; the exception
 * itself is ignored.
 */
package unnamed;

public final class LongSetterOnFailure implements FailureListener {
    public final ValueTracker tracker;
    public final long value;

    public LongSetterOnFailure(ValueTracker tracker, long value) {
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public final void onFailure(Exception exception) {
        long value = this.value;
        tracker.current.set(value);
    }
}
