/*
 * Holds one static SharedStore, created with a StoreInitializer given 2.
 */
package unnamed;

public final class SharedStoreHolder {

    public SharedStoreHolder() {
    }

    public static final SharedStore SHARED_STORE = new SharedStore<>(new StoreInitializer(2));

}
