/*
 * Owns a single DelayedSupplier, created when the holder is constructed.
 */
package unnamed;

public final class SessionHolder {
    public final DelayedSupplier store;

    public SessionHolder() {
        this.store = new DelayedSupplier();
    }
}
