/*
 * Holds three shared Converter instances, each built from a supplier with its own integer
 * argument, and default ConverterOptions whose four fields are all null.
 */
package unnamed;

public final class ConverterRegistry {

    public static final Converter primaryConverter = new Converter<>(new SpacingSerializerSupplier(6));
    public static final Converter secondaryConverter = new Converter<>(new SecondarySupplier(5));
    public static final Converter tertiaryConverter = new Converter<>(new TertiarySupplier(3));
    public static final ConverterOptions defaultOptions = new ConverterOptions(null, null, null, null);
}
