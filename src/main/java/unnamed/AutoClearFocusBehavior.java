/*
 * Wraps a single int as a value type whose equality and hash derive from that int alone.
 */
package unnamed;

@ValueClassMarker
public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type is unequal; two instances holding the same int, such as 1 and 1,
        // are equal.
        if (obj instanceof AutoClearFocusBehavior) {
            int otherValue = ((AutoClearFocusBehavior) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Produces text such as AutoClearFocusBehavior(value=2).
        return Strings.concat("AutoClearFocusBehavior(value=", value, ')');
    }
}
