/*
 * Observable data whose values can be posted from any thread and delivered on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData<T> extends ObservableData<T> {
    public MainThreadLiveData() {
    }

    public final void postValueOnMainThread(final T value) {
        boolean postTask;
        synchronized (this.mDataLock) {
            // Only a post that finds no pending value schedules the runnable; later posts before
            // it runs just replace the pending value, so several posts share one scheduled run.
            postTask = this.mPendingData == ObservableData.NOT_SET;
            this.mPendingData = value;
        }
        if (!postTask) {
            return;
        }
        TaskExecutors instance = TaskExecutors.getInstance();
        Runnable postValueRunnable = this.mPostValueRunnable;
        MainThreadExecutor executor = instance.taskExecutor;
        // The async main handler is created once, with a second check under the lock so racing
        // threads share one handler.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(postValueRunnable);
    }

    public MainThreadLiveData(Object o) {
        super(o);
    }
}
