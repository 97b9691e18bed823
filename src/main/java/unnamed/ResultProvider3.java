/*
 * Generic interface whose single method creates an object from a ProviderInput.
 */
package unnamed;

public interface ResultProvider3<T> {
    Object create(ProviderInput input);
}
