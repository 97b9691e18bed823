/*
 * Exposes a value both as a snapshot and as a stream.
 */
package unnamed;

public interface StateHolder<T> {
    StateSnapshot<T> getSnapshot();
    ValueStream<T> getFlow();
}
