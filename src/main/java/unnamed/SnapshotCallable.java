/*
 * Callable that builds a new Snapshot from the owner's current state field each time it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotOwner owner;

    public SnapshotCallable(SnapshotOwner snapshotOwner) {
        this.owner = snapshotOwner;
    }

    @Override
    public final Object call() {
        return new Snapshot(this.owner.state);
    }
}
