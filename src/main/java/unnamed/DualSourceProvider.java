/*
 * Declares a primary and a fallback DataSource that subclasses must supply.
 */
package unnamed;

public abstract class DualSourceProvider {
   public abstract DataSource fallbackSource();

   public abstract DataSource primarySource();
}
