/*
 * AutoCloseable value holder. Closing it only calls dispose, so try-with-resources disposes it.
 */
package unnamed;

public interface ReusableResource<T> extends AutoCloseable {
    T get();
    void set(final T value);

    @Override
    default void close() {
        dispose();
    }
    void dispose();
}
