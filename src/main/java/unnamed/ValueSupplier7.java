/*
 * Contract for a no-argument supplier of an untyped value.
 */
package unnamed;

public interface ValueSupplier7 {
    Object get();
}
