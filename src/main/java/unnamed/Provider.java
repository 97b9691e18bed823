/*
 * Interface for objects that supply a single value through provide.
 */
package unnamed;

public interface Provider {
    Object provide();
}
