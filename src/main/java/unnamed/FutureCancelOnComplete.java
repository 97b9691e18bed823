/*
 * Cancels a scheduled future when a task completes, whatever the outcome; passing false lets an
 * already running future finish without interruption.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelOnComplete implements CompletionListener {

    public final ScheduledFuture future;

    public FutureCancelOnComplete(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }
}
