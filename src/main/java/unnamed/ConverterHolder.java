/*
 * Holds one shared Converter, built once at class load from DefaultConverter.INSTANCE.
 */
package unnamed;

public final class ConverterHolder {
    public static final Converter converter;

    static {
        converter = new Converter<>(
                new ConverterSource(DefaultConverter.INSTANCE)
        );
    }
}
