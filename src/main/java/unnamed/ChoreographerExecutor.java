/*
 * Runs each submitted command on a later frame instead of immediately: execute wraps the command
 * in a frame callback and posts it to the Choreographer given at construction.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer $choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.$choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        var callback = new FrameRunnableCallback(command);
        $choreographer.postFrameCallback(callback);
    }
}
