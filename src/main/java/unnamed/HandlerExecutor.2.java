/*
 * Executor that runs each command by posting it to an Android Handler; the handler and each
 * command are null-checked.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public HandlerExecutor(Handler handler) { handler.getClass(); this.handler = handler; }
    @Override
    public final void execute(Runnable command) {
        command.getClass();
        Handler handler = this.handler;
        // Handler.post returns false when the command cannot be queued, and that is turned into a
        // RejectedExecutionException.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
