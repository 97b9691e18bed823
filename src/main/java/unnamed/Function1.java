/*
 * Declares a one-argument function that returns a result of type R.
 */
package unnamed;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
