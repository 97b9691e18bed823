package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs background initialization on a new single-thread executor.
 */
public final class BackgroundExecutorTask implements Runnable {
    public final Context context;

    public BackgroundExecutorTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // With no core threads and zero keep-alive, the one worker ends once the queue is empty.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        executor.execute(new BackgroundInitTask(this.context));
    }
}
