/*
 * A single shared function that casts its argument to h37 and returns its t result for wq9.INT.
 */
package unnamed;

public final class IntSelectorFunction implements hd5 {
    public static final IntSelectorFunction INSTANCE = new IntSelectorFunction();

    @Override
    public final Object invoke(Object value) {
        h37 source = (h37) value;
        c9b.b c = ((c9b.b) null).c;
        return source.t(wq9.INT);
    }
}
