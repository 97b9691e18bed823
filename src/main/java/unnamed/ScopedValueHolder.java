/*
 * Pairs an um8 key, which is passed to the a6a base, with an arbitrary stored value.
 */
package unnamed;

public final class ScopedValueHolder extends a6a implements ak6 {
    public final Object value;

    public ScopedValueHolder(um8 key, Object value) {
        super(key);
        this.value = value;
    }
}
