/*
 * Groups Android permission strings into app-level types and maps a set of permission names, such
 * as the keys of a permission result, back to the types that set satisfies.
 */
package dk.talromex.utils.permissions

import android.Manifest
import android.os.Build

enum class PermissionType(
    val permissions: List<String>,
) {
    Bluetooth(
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            )
        } else {
            // Below Android 12 the list is empty, so the ALL check with containsAll matches every
            // set, including an empty one.
            emptyList()
        },
    ),
    Camera(
        permissions = listOf(
            Manifest.permission.CAMERA,
        ),
    ),
    Location(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ),
    ),
    ;

    private val requirement
        get() = when (this) {
            Bluetooth -> Requirement.ALL
            Camera -> Requirement.ALL
            Location -> Requirement.ANY
        }

    companion object {
        fun Set<String>.toPermissionTypes(): List<PermissionType> {
            return entries.filter { permissionType ->
                when (permissionType.requirement) {
                    Requirement.ALL -> this.containsAll(permissionType.permissions)
                    // For example, a set holding only ACCESS_COARSE_LOCATION yields Location,
                    // because ANY needs just one string, but does not yield Camera.
                    Requirement.ANY -> permissionType.permissions.any(this::contains)
                }
            }
        }
    }

    enum class Requirement {
        ALL,
        ANY,
    }
}
