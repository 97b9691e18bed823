/*
 * Holds another Marker4 as its delegate, fixed at construction.
 */
package unnamed;

public final class LazyDelegate<T> implements Marker4<T> {
    public final Marker4<T> delegate;

    public LazyDelegate(Marker4 marker4) {
        this.delegate = marker4;
    }
}
