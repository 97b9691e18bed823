/*
 * Schedules a callable on the owner's scheduler after the stored delay and unit. The callable is
 * wrapped in a ScheduledCallable together with the owner and the completer passed to schedule. The
 * ScheduledFuture from the scheduler is returned as is.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements DelegatingFuture.Resolver
{
    public final DelegatingExecutor owner;
    public final Callable callable;
    public final long delay;
    public final TimeUnit unit;
    
    public ScheduledTask(final DelegatingExecutor owner, final Callable callable, final long delay, final TimeUnit unit) {
        this.owner = owner;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final DelegatingFuture.Completer completer) {
        final DelegatingExecutor owner = this.owner;
        return owner.scheduler.schedule(new ScheduledCallable(owner, this.callable, completer), this.delay, this.unit);
    }
}
