/*
 * Abstract base whose single method, createSource, subclasses implement to produce a ValueSource.
 */
package unnamed;

public abstract class ValueProvider {
    public ValueProvider() {
    }

    public abstract ValueSource createSource();
}
