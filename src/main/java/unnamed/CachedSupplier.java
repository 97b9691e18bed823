/*
 * Shared supplier whose get returns the value held by a Memoized wrapper around a MeasuredSource,
 * cast to Measured.
 */
package unnamed;

public final class CachedSupplier implements TrcValueProvider {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final Memoizers.Memoized memoized;

    public CachedSupplier() {
        MeasuredSource source = new MeasuredSource();
        this.memoized = new Memoizers.Memoized<>(source);
    }

    @Override
    public final Object get() {
        return (Measured) this.memoized.value;
    }
}
