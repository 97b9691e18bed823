/*
 * Ties a cancellable job to an event router. start adds this observer to the router, unregister
 * removes it, and onDestroy cancels the job with no cause. collect waits on the router for the
 * given resume handle.
 */
package unnamed;

public final class ScopeLifecycleObserver implements LifecycleBoundTask, DestroyObserver {
    public final EventRouter registry;
    public final CancellableJob job;

    public ScopeLifecycleObserver(EventRouter registry, CancellableJob job) {
        this.registry = registry;
        this.job = job;
    }

    @Override
    public final Object collect(ResumeHandle packed) {
        return EventRouterAwaits.await(this.registry, packed);
    }

    @Override
    public final void start() {
        this.registry.addObserver(this);
    }

    @Override
    public final void unregister() {
        this.registry.removeObserver(this);
    }

    @Override
    public final void onDestroy(ViewHost owner) {
        this.job.cancel(null);
    }
}
