/*
 * Singleton whose get returns the value held by a Providers.Memoized built around a
 * ProvidedValueFactory.
 */
package unnamed;

public final class LazyHolder2 implements ValueProvider3 {
    public static final LazyHolder2 INSTANCE = new LazyHolder2();

    public final Providers.Memoized provider;

    public LazyHolder2() {
        ProvidedValueFactory factory = new ProvidedValueFactory();
        this.provider = new Providers.Memoized<>(factory);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException when the held value is not null and not a
        // ProvidedValue.
        return (ProvidedValue) this.provider.value;
    }
}
