/*
 * Marker interface that adds no members to the base camera interface.
 */
package unnamed;

public interface KeyedMarker extends BaseCameraInterface {
}
