package dk.talromex.mvp.model.usecase.threading;

import dk.talromex.mvp.model.usecase.UseCase;
import dk.talromex.mvp.model.usecase.UseCaseCallback;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Executes the use cases in a thread pool. The thread pool size is the number of CPU cores available.
 */
@Singleton
public class UseCaseInvoker {
    private static final int KEEP_ALIVE_TIME = 120;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * The queue is unbounded and static, so excess tasks wait rather than being rejected, and
     * every executor instance would share it.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>();
    /**
     * Core and maximum size are equal, so the pool never grows past this; for example 4 cores
     * gives 4 worker threads.
     */
    private static final int CORE_POOL_SIZE = getPoolSize();

    private ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public UseCaseInvoker() {
        threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                CORE_POOL_SIZE,
                KEEP_ALIVE_TIME,
                TIME_UNIT,
                WORK_QUEUE);
    }

    private static int getPoolSize() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Guards against a non-positive count, which ThreadPoolExecutor rejects as a core size.
        if (cpuCount <= 0) {
            cpuCount = 1;
        }
        return cpuCount;
    }

    public void run(UseCase useCase, UseCaseResponseThread useCaseResponseThread, UseCaseCallback useCaseCallback) {
        if (useCase == null) {
            throw new IllegalArgumentException("UseCase must not be null");
        }
        // Executed directly, so an exception thrown by the use case reaches the worker thread's
        // uncaught exception handler.
        threadPoolExecutor.execute(() -> useCase.run(useCaseResponseThread, useCaseCallback));
    }
}
