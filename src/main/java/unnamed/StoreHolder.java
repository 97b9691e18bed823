/*
 * Holds a single Store, created eagerly when the holder is constructed.
 */
package unnamed;

public final class StoreHolder {
    final public Store store = new Store();

    public StoreHolder() {
    }
}
