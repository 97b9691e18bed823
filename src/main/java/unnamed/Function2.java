/*
 * Two-argument function type returning R, declared as a subtype of Function<R>.
 */
package unnamed;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(final P1 p0, final P2 p1);
}
