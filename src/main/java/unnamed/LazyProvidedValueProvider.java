package unnamed;

public final class LazyProvidedValueProvider implements ValueProvider3 {
    /**
     * The value is built lazily and shared by every caller through the single instance.
     */
    public final LazyDelegates.Lazy lazyValue = new LazyDelegates.Lazy<>(new ProvidedValueImpl());
    public static final LazyProvidedValueProvider INSTANCE = new LazyProvidedValueProvider();

    @Override
    public final Object get() {
        return (ProvidedValue) lazyValue.value;
    }
}
