/*
 * Action that reads the source's current value on each call and returns it wrapped by
 * ValueWrapper.
 */
package unnamed;

public final class WrappedValueSupplier implements Action2 {
    public final ValueSource source;

    public WrappedValueSupplier(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        return ValueWrapper.wrap(source.getValue());
    }
}
