/*
 * Keeps the suspended state of the multi-process coordinator's tryLock call: the lock block, the
 * opened file stream, the file lock and whether the lock is exclusive all survive across
 * suspension. invokeSuspend stores the resumed value and calls tryLock again with this object so
 * the call resumes.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

@ContinuationMetadata(
        c = "androidx.datastore.core.MultiProcessCoordinator",
        f = "MultiProcessCoordinator.android.kt",
        l = {62, 92},
        m = "tryLock",
        v = 1
)
public final class MultiProcessLockContinuation<T> extends SuspendContinuationBase {
    public LockBlock owner;
    public FileInputStream stream;
    public FileLock lock;
    public boolean exclusive;
    public Object input;
    public int labelBits;
    public final MultiProcessLockCoordinator coordinator;

    public MultiProcessLockContinuation(final MultiProcessLockCoordinator coordinator, SuspendContinuationBase completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit of labelBits marks the continuation as re-entered, so tryLock continues
        // from its saved label instead of starting a fresh attempt.
        labelBits |= Integer.MIN_VALUE;
        return coordinator.tryLock(null, this);
    }
}
