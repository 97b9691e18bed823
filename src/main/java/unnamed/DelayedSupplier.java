/*
 * Produces a scheduled no-op task: get obtains a DelayScheduler from the delegate and schedules
 * NoOpTask to run after 10000 ms (10 seconds), returning whatever schedule returns.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSupplier implements ValueProvider3 {

    public final Object delegate;

    public DelayedSupplier(ValueProvider3 valueProvider3) {
        this.delegate = valueProvider3;
    }

    /**
     * Without an argument, the delegate is a LazyProvider over an ExecutorFactory given this
     * instance.
     */
    public DelayedSupplier() {
        ExecutorFactory factory = new ExecutorFactory(this);
        this.delegate = new LazyProvider<>(factory);
    }

    @Override
    public Object get() {
        DelayScheduler scheduler = (DelayScheduler) ((ValueProvider3) this.delegate).get();
        scheduler.getClass();
        return scheduler.schedule(NoOpTask.INSTANCE, 10000L, TimeUnit.MILLISECONDS);
    }
}
