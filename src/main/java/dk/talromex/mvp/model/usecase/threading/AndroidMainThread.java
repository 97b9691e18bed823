/*
 * Queues use case responses onto the Android main thread through a Handler bound to the main
 * looper.
 */
package dk.talromex.mvp.model.usecase.threading;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * {@link UseCaseResponseThread} that executes on the Android main thread.
 */
public class AndroidMainThread implements UseCaseResponseThread {
    private Handler handler;

    @Inject
    public AndroidMainThread() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        // Posts asynchronously, even when called from the main thread.
        handler.post(runnable);
    }
}
