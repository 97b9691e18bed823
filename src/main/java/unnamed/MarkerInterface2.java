/*
 * Declares no members of its own and only extends CoreMarker.
 */
package unnamed;

public interface MarkerInterface2 extends CoreMarker {
}
