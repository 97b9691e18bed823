package unnamed;

import android.os.SystemClock;

import java.util.Objects;

/**
 * A runnable that records when it was created and reports exceptions from its work to its owner.
 * If the owner is stopped, the work is skipped and only the cleanup runs.
 */
public abstract class TimedRunnable implements Runnable {
    public final TaskOwner owner;
    public final long createdAtMillis;
    public final long createdAtElapsed;
    public final boolean logErrors;

    public TimedRunnable(TaskOwner owner, boolean logErrors) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        // Wall time can jump when the clock is changed, while elapsedRealtime keeps counting
        // through sleep, so both are kept.
        this.createdAtMillis = System.currentTimeMillis();
        this.createdAtElapsed = SystemClock.elapsedRealtime();
        this.logErrors = logErrors;
    }

    public abstract void execute();

    public void onCleanup() {
    }

    @Override
    public final void run() {
        TaskOwner taskOwner = this.owner;
        // onCleanup runs only when the owner is stopped or execute throws. A normal finish skips
        // it.
        if (taskOwner.stopped) {
            onCleanup();
        } else {
            try {
                execute();
            } catch (Exception exc) {
                taskOwner.reportError(exc, false, this.logErrors);
                onCleanup();
            }
        }
    }
}
