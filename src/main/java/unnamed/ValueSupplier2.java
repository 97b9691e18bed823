/*
 * Interface with one method that produces a SuppliedSpec.
 */
package unnamed;

public interface ValueSupplier2 {
    SuppliedSpec createSpec();
}
