/*
 * Abstract base whose subclasses supply a Provider through getProvider.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public abstract Provider getProvider();
}
