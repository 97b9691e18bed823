/*
 * Declares no members of its own, so it only adds a distinct type over BaseCameraInterface.
 */
package unnamed;

public interface MarkerInterface extends BaseCameraInterface {
}
