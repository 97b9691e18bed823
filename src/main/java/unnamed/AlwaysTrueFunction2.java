/*
 * A one-argument function that casts its argument to ns5, null-checks it, and returns true
 * whenever it returns.
 */
package unnamed;

public final class AlwaysTrueFunction2 extends Lambda implements Function1 {
    public AlwaysTrueFunction2(int i) {
        super(i);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object other) {
        ((ns5)other).getClass();
        return Boolean.TRUE;
    }
}
