package unnamed;

import java.util.ArrayList;

/**
 * Converts supplied data into a result.
 *
 * @param <T> The type of the converted objects
 */
public interface Converter<T> {

    /**
     * Converts the supplied <code>data</code>, using the given list.
     *
     * @param data        The data to convert
     * @return The conversion result
     */
    Object convert(ConversionInput data, ArrayList arrayList);
}
