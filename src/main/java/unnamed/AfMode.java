/*
 * Wraps an int code in a value type that compares and hashes by that code alone, and keeps a
 * shared list of six instances.
 */
package unnamed;

import java.util.List;

@InlineMarker
public final class AfMode {
    /**
     * Holds codes 0 through 5 in order, so ALL.get(3).value is 3 and ALL.get(2) equals new
     * AfMode(2).
     */
    public static final List<AfMode> ALL = ArrayToList.fromArray(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    public final int value;

    public AfMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AfMode) {
            return this.value == ((AfMode)obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AfMode(value=" + this.value + ')';
    }
}
