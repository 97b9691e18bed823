/*
 * Declares a lazily computed value that can report whether it has been computed yet.
 */
package unnamed;

public interface LazyValue<T> {
    T getValue();

    boolean isInitialized();
}
