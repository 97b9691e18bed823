package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

// Executor that posts every command to a Handler
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(AppHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // The command runs later on the handler's thread, never inline; the boolean from post is
        // ignored, so a rejected post is silently dropped.
        this.handler.post(command);
    }
}
