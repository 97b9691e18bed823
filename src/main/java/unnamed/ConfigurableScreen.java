package unnamed;

public final class ConfigurableScreen extends ValueTransformer
{
    /**
     * Called with each value before it is returned unchanged.
     */
    public Function1<? super LayoutValue, Unit> listener;

    // Always throws; instances are created through the int constructor.
    public ConfigurableScreen() {
        throw null;
    }

    @Override
    public final LayoutValue transformValue(final LayoutValue value) {
        this.listener.invoke(value);
        return value;
    }

    /**
     * Leaves listener null; it must be set before transformValue is called.
     */
    public ConfigurableScreen(final int i) {
    }
}
