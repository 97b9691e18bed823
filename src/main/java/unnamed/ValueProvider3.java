/*
 * Generic supplier interface whose single get method returns a value of type T.
 */
package unnamed;

public interface ValueProvider3<T> {
    T get();
}
