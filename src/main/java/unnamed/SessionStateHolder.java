/*
 * Holds an atomic reference to a Snapshot that pairs a key with a task, plus a SimpleMutex. The
 * reference starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionStateHolder {
    public final AtomicReference<Snapshot> state;

    {
        this.state = new AtomicReference<>(null);
        this.pending = new SimpleMutex();
    }

    public final SimpleMutex pending;
    /**
     * Both fields are final, so a change of state means putting a new Snapshot into the reference.
     */
    public static final class Snapshot {
        public final SnapshotKey key;
        public final SnapshotTask value;

        public Snapshot(SnapshotKey key, SnapshotTask value) {
            this.key = key;
            this.value = value;
        }
    }

}
