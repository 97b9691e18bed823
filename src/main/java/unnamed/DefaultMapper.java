/*
 * Stateless singleton function that casts its argument to ValueSource and returns the result of
 * ValueConverter.convert on it.
 */
package unnamed;

public final class DefaultMapper implements Function1 {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public final Object invoke(Object obj) {
        ValueSource source = (ValueSource) obj;
        ValueConverterCompanion companion = ValueConverter.Companion;
        return ValueConverter.convert(source);
    }
}
