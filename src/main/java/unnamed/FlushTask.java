/*
 * Runnable that cancels the owner's scope each time it runs, passing a null cause.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final ScopeOwner owner;

    public FlushTask(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScopeCancellation.cancel(this.owner.scope, null);
    }
}
