/*
 * Releases a resource according to its type. A null resource is ignored. AutoCloseables are closed
 * and any error is rethrown as is, executors are shut down and waited on, and TypedArrays are
 * recycled. Any other type goes to UnsupportedResource.fail.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser2 implements ResourceReleaser {

    public static final ResourceCloser2 INSTANCE = new ResourceCloser2();

    @Override
    public void close(Object resource) {
        if (resource != null) {
            if (resource instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) resource).close();
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            } else {
                if (resource instanceof ExecutorService) {
                    // The common pool is shared process-wide, so it is never shut down here.
                    if (resource == ForkJoinPool.commonPool()) {
                        return;
                    }
                    boolean interrupted = false;
                    if (((ExecutorService) resource).isTerminated()) {
                        return;
                    }
                    ((ExecutorService) resource).shutdown();
                    boolean terminated = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination, so the loop exits only
                            // once the executor has actually finished.
                            terminated = ((ExecutorService) resource).awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, and later interrupts
                            // only keep the loop waiting.
                            if (!interrupted) {
                                ((ExecutorService) resource).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // The interrupt swallowed while waiting is restored so the caller can
                        // still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else {
                    UnsupportedResource.fail();
                }
            }
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves without being declared or
        // wrapped, and the method never returns normally.
        throw (T) thrown;
    }
}
