/*
 * A one-argument function that ignores its input and returns Boolean.TRUE.
 */
package unnamed;

public final class AlwaysTrueFunction implements hd5 {
    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
