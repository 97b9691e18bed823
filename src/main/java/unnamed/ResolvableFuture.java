/*
 * Final subclass of FutureBase.TrustedFuture that adds no members of its own.
 */
package unnamed;

public final class ResolvableFuture<V> extends FutureBase.TrustedFuture<V> {
}
