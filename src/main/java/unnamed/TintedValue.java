/*
 * Pairs a value with a tint scheme and a filter that wraps a blend-mode color filter.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class TintedValue<T> {
    public final T value;
    public final TintScheme scheme;
    public final TintFilter colorFilter;

    public TintedValue() {
        throw null;
    }

    public TintedValue(Object value, TintScheme scheme, BlendModeColorFilter colorFilter) {
        // The wrapper is built from the given platform filter, and the value is stored with an
        // unchecked cast to T.
        TintFilter filter = new TintFilter(colorFilter);
        this.value = (T) value;
        this.scheme = scheme;
        this.colorFilter = filter;
    }
}
