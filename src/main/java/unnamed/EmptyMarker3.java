/*
 * A marker type that declares no members of its own.
 */
package unnamed;

public final class EmptyMarker3 implements MarkerType {
}
