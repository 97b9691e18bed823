/*
 * Shared single instance supplies a SettingsSnapshot by reading the value field of a memoizing
 * holder built around a SettingsSnapshotFactory.
 */
package unnamed;

public final class CachedSupplier implements ValueProvider3<SettingsSnapshot> {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final SupplierUtils.MemoizingSupplier holder = new SupplierUtils.MemoizingSupplier<>(new SettingsSnapshotFactory());

    @Override
    public final SettingsSnapshot get() {
        return (SettingsSnapshot) this.holder.value;
    }
}
