/*
 * Base for a back-navigation handler that owns child handlers and a list of resources to release.
 * Each ChildScope forwards the navigation callbacks (start, progress, completion, cancel) to the
 * owner's overridable hooks. A child is active only when both its own flag and the owner's flag
 * are set. setEnabledRecursive pushes a new owner flag to every child. closeAll releases every
 * registered resource, then removes and forgets every child.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableRegistry2 {
    /**
     * Raw list of ChildScope instances; closeAll and setEnabledRecursive cast each element to
     * ChildScope.
     */
    public final ArrayList children;
    public boolean enabled;
    /**
     * A copy-on-write list, so closeAll iterates a snapshot and anything added while closing is
     * not visited in that pass.
     */
    public final CopyOnWriteArrayList<AutoCloseable> closeables;

    public static final class ChildScope extends NavigationEventHandler<NavigationEventInfo> {
        public boolean enabled;
        public final CloseableRegistry2 owner;

        public ChildScope(CloseableRegistry2 owner, OnBackPressedCallbackInfo callback) {
            // The child starts active only if the owner is enabled at construction time, even
            // though its own flag is set to true just below.
            super(callback, owner.enabled);
            this.owner = owner;
            this.enabled = true;
        }

        @Override
        public final void handleCancel() {
            // Cancellation is routed to onStart, which is empty by default, and completion to the
            // abstract onStop.
            this.owner.onStart();
        }

        @Override
        public final void handleComplete() {
            this.owner.onStop();
        }

        @Override
        public final void handleStart(NavigationEvent event) {
            // Start and progress events are both wrapped in a BackEvent before reaching the owner,
            // as onEvent and onDispatch respectively.
            BackEvent backEvent = new BackEvent(event);
            this.owner.onEvent(backEvent);
        }

        @Override
        public final void handleProgress(NavigationEvent event) {
            BackEvent backEvent = new BackEvent(event);
            this.owner.onDispatch(backEvent);
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // Setting a child's flag never overrides a disabled owner: with the owner off, the
            // child stays inactive whatever value is passed.
            setActive(enabled && this.owner.enabled);
        }
    }

    public CloseableRegistry2(boolean enabled) {
        this.enabled = enabled;
        this.children = new ArrayList();
        this.closeables = new CopyOnWriteArrayList<>();
    }

    public void onStart() {
    }

    public abstract void onStop();

    public void onEvent(BackEvent event) {
    }

    public void onDispatch(BackEvent event) {
    }

    /**
     * Runs in order: every closeable is released, the closeable list is cleared, and then each
     * child is removed and the child list emptied.
     */
    public final void closeAll() {
        try {
            CopyOnWriteArrayList<AutoCloseable> snapshot = this.closeables;
            Iterator iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                AutoCloseable autoCloseable = (AutoCloseable) iterator.next();
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The shared common pool is skipped; any other executor is shut down and
                    // waited on until it terminates.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day slices until termination. The first interrupt
                            // escalates to shutdownNow, and the interrupt is remembered rather
                            // than ending the wait.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // Restores the thread's interrupt status only after the executor has
                            // fully terminated.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } else {
                        continue;
                    }
                } else if (!(autoCloseable instanceof TypedArray)) {
                    Failures.fail();
                    return;
                } else {
                    ((TypedArray) autoCloseable).recycle();
                }
            }
            snapshot.clear();
            ArrayList arrayList = this.children;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ChildScope) it.next()).remove();
            }
            arrayList.clear();
        } catch (Throwable th) {
            // A checked exception from close escapes undeclared through rethrow. Resources after
            // the failing one are not closed, and neither list is cleared.
            throw rethrow(th);
        }
    }

    public final void setEnabledRecursive(boolean enabled) {
        this.enabled = enabled;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ChildScope child = (ChildScope) it.next();
            // Each child's own flag is kept; only its effective active state is recomputed against
            // the new owner flag.
            child.setActive(child.enabled && enabled);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
