/*
 * Registry key whose equals and hashCode always throw a NullPointerException, so it can be neither
 * compared nor hashed.
 */
package unnamed;

public final class UnsupportedEqualityKey implements Registry.Key {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
