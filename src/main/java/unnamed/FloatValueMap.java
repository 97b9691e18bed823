/*
 * Insertion-ordered map from ValueKey to boxed float; putting an existing key replaces its value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FloatValueMap<T> {
    public final LinkedHashMap values = new LinkedHashMap<>();

    public final void putValue(ValueKey key, float f) {
        this.values.put(key, Float.valueOf(f));
    }
}
