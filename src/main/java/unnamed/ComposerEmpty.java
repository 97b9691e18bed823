/*
 * Marker object whose only behaviour is printing itself as Empty.
 */
package unnamed;

public final class ComposerEmpty {
    @Override
    public final String toString() {
        return "Empty";
    }
}
