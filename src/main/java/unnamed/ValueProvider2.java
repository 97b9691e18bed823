/*
 * Supplies a value for a given composition key on request.
 */
package unnamed;

public interface ValueProvider2 {
    Object provideValue(CompositionKey key);
}
