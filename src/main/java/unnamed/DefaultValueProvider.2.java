package unnamed;

public final class DefaultValueProvider implements ValueProvider3 {
    /**
     * The value is built lazily and shared by every caller through the single instance.
     */
    public final LazyDelegates.Lazy lazyValue = new LazyDelegates.Lazy<>(new ProvidedValueImpl());
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        return (ProvidedValue) lazyValue.value;
    }
}
