/*
 * Singleton Parameters with no entries. Every query reports empty and immutable, entries and names
 * both return EmptyValues.SET, and equality holds with any Parameters that reports itself empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE;

    static {
        INSTANCE = new EmptyParameters();
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return EmptyValues.SET;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is decided by emptiness, not identity, so any empty Parameters equals this one.
        return (other instanceof Parameters) && ((Parameters) other).isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final Set<String> names() {
        return EmptyValues.SET;
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptyValues.SET;
    }

    @Override
    public final List<String> getAll(String name) {
        // Returns null, not an empty list, for every name.
        return null;
    }
}
