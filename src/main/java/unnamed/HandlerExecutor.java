package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Executor that posts every command to a Handler
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(AppHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // The command runs later on the handler's thread, never inline; if post is rejected,
        // a RejectedExecutionException is thrown to the caller.
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is not accepting commands");
        }
    }
}
