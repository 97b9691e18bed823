/*
 * Contract for objects that expose a q06 delegate.
 */
package unnamed;

public interface ProviderHolder3 {
    q06 getDelegate();
}
