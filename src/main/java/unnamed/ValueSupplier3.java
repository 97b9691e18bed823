/*
 * Returns the source's value field as it stands at each get call, not a value captured at
 * construction.
 */
package unnamed;

public final class ValueSupplier3 implements ValueSupplier {
    public final ValueSource source;

    public ValueSupplier3(ValueSource source) {
        this.source = source;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return this.source.value;
    }
}
