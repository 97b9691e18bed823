/*
 * Wraps an int live-region mode with value equality and a readable name.
 */
package unnamed;

@InlineClass
public final class LiveRegionMode {
    public final int value;

    public LiveRegionMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object that) {
        // Equality compares only the wrapped int, so two instances holding 1 are equal and hash
        // alike.
        if (that instanceof LiveRegionMode) {
            int otherValue = ((LiveRegionMode) that).value;
            return this.value == otherValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        String label;
        // 0 prints "Polite", 1 prints "Assertive", and any other value prints "Unknown".
        switch (this.value) {
            case 0:
                label = "Polite";
                break;
            case 1:
                label = "Assertive";
                break;
            default:
                label = "Unknown";
        }

        return label;
    }

}
