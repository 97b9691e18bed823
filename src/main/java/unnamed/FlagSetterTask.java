/*
 * Runnable that marks its deferred task as requested and only then has it process.
 */
package unnamed;

public final class FlagSetterTask implements Runnable {
    public final DeferredTask target;

    public FlagSetterTask(DeferredTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        DeferredTask target = this.target;
        target.requested = true;
        target.process();
    }
}
