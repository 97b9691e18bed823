/*
 * Cancellable that calls owner.cancel(null) only when state.tryClaim() returns true, and tryCancel
 * returns that same result; isCancelled reads the same state.
 */
package unnamed;

public final class GuardedCancellable implements Cancellable {
    public final CancellableOwner owner;
    public final AtomicFlag state = ColorSchemes.createDarkScheme(false);

    @Override
    public final boolean isCancelled() {
        return this.state.get();
    }

    public GuardedCancellable(CancellableOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean tryCancel() {
        if (this.state.tryClaim()) {
            this.owner.cancel(null);
            return true;
        }
        return false;
    }
}
