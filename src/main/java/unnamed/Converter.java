package unnamed;

/**
 * Converts {@link ConversionSource} instances to {@link ConversionResult} instances.
 */
public interface Converter {
    /**
     * Each call maps one ConversionSource to one ConversionResult.
     */
    ConversionResult convert(ConversionSource bridge);
}
