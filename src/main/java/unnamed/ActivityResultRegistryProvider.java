/*
 * Exposes an ActivityResultRegistry to any holder of an implementing object.
 */
package unnamed;

public interface ActivityResultRegistryProvider {
    ActivityResultRegistry getActivityResultRegistry();
}
