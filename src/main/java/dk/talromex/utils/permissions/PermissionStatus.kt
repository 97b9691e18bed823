/*
 * Models a permission as granted or denied, where a denial records whether a rationale should be
 * shown. The extensions read both cases the same way, and Granted always reports no rationale.
 */
package dk.talromex.utils.permissions

sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.shouldShowRationale: Boolean
    get() {
        return when (this) {
            is PermissionStatus.Granted -> false
            is PermissionStatus.Denied -> shouldShowRationale
        }
    }

val PermissionStatus.isGranted: Boolean
    inline get() = this == PermissionStatus.Granted
