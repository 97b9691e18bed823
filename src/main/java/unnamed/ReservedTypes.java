/*
 * Holds only an empty nested Marker class that has no members.
 */
package unnamed;

public final class ReservedTypes {
    public static final class Marker {}
}
