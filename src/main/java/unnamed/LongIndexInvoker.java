/*
 * Adapts a one-argument function to IntervalOwner.onLongValue, passing the fixed owner and index
 * plus the argument, which must be a Number, converted to long.
 */
package unnamed;

public final class LongIndexInvoker extends IndexedBase implements Function1 {
    public final int index;
    public final IntervalOwner owner;

    public LongIndexInvoker(IntervalOwner owner, int index) {
        this.owner = owner;
        this.index = index;
        super(1);
    }

    public final Object invoke(Object value) {
        return IntervalOwner.onLongValue(this.owner, this.index, ((Number) value).longValue());
    }
}
