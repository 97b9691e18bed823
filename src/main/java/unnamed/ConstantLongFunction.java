/*
 * One-argument function that ignores its argument and always returns the stored long, boxed.
 */
package unnamed;

public final class ConstantLongFunction implements Function1 {
    public final long value;

    public ConstantLongFunction(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
}
