/*
 * Stores a long as a chain of snapshot records headed by state. Reads resolve the record that is
 * readable in the current snapshot. Writes skip equal values; otherwise they take a writable
 * record under the shared lock, set it, and notify the snapshot afterwards. When concurrent
 * changes meet, mergeRecords keeps them only if both ended at the same value.
 */
package unnamed;

/**
 * Snapshot-backed mutable long state.
 */
public class MutableLongStateHolder extends SnapshotObject implements LongProperty, TypedProvider<Long> {

    @Override
    public final Equivalence<Long> getFactory() {
        return MutationPolicies.STRUCTURAL;
    }

    public LongStateRecord state;

    @Override
    public final long getLong() {
        return Snapshots.readable(this.state, this).value;
    }

    @Override
    public final SnapshotRecord getFirstRecord() {
        return state;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        LongStateRecord longStateRecord = (LongStateRecord) current;
        LongStateRecord longStateRecord2 = (LongStateRecord) applied;
        // Example: current 5 and applied 5 merge to current, while 5 and 7 return null, which
        // refuses the merge.
        if (longStateRecord.value == longStateRecord2.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setLong(long j) {
        LongStateRecord longStateRecord2 = (LongStateRecord) Snapshots.current(this.state);
        // Writing the value already seen skips both the record copy and the write notification.
        if (longStateRecord2.value == j) {
            return;
        }
        LongStateRecord longStateRecord = this.state;
        SnapshotHandle snapshot;
        synchronized (Snapshots.LOCK) {
            snapshot = Snapshots.currentSnapshot();
            SnapshotRecord writable = Snapshots.writableRecord(longStateRecord, this, snapshot, longStateRecord2);
            ((LongStateRecord) writable).value = j;
            Unit unit = Unit.INSTANCE;
        }
        // Notification happens after the lock has been released.
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) Snapshots.current(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void prependRecord(SnapshotRecord value) {
        value.getClass();
        this.state = (LongStateRecord) value;
    }

    public static final class LongStateRecord extends SnapshotRecord {

        public long value;

        public LongStateRecord(long j, long j2) {
            // j is the snapshot id handed to the base record; j2 is the stored long.
            super(j);
            this.value = j2;
        }

        @Override
        public final void assign(SnapshotRecord value) {
            value.getClass();
            LongStateRecord longStateRecord = (LongStateRecord) value;
            this.value = longStateRecord.value;
        }

        @Override
        public final SnapshotRecord copy() {
            // copy tags the new record with the current snapshot's id.
            return copyForSnapshot(Snapshots.currentSnapshot().getId());
        }

        @Override
        public final SnapshotRecord copyForSnapshot(long id) {
            return new LongStateRecord(id, this.value);
        }

    }


}
