/*
 * Stops an executor by interrupting its tasks with shutdownNow and waiting up to one second for
 * them to end. Any throwable, including a checked InterruptedException, is rethrown unwrapped.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownRunnable implements Runnable {
    public final ExecutorService executor;

    public ExecutorShutdownRunnable(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            ExecutorService executor = this.executor;
            executor.shutdownNow();
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the checked throwable passes through unwrapped; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
