/*
 * Generic contract with a single method that returns a value of type T.
 */
package unnamed;

public interface ValueSupplier5<T> {
    T getValue();
}
