/*
 * Holds a fixed-delay repeating schedule until start is called, then submits the command to the
 * executor's scheduled executor with the stored delays.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements DeferredFuture.Starter {
    public final DelegatingScheduler executor;
    public final Runnable command;
    public final long initialDelay;
    public final long delay;
    public final TimeUnit unit;

    public FixedDelayScheduler(DelegatingScheduler executor, Runnable command, long initialDelay, long delay, TimeUnit unit) {
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture start(DeferredFuture.Completion scheduler) {
        // Fixed delay counts from the end of one run to the start of the next; the completion
        // given to start goes into the wrapper with the command.
        return executor.scheduledExecutor.scheduleWithFixedDelay(new FixedDelayRunnable(executor, command, scheduler), initialDelay, delay, unit);
    }
}
