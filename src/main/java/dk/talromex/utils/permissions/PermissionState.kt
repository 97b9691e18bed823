package dk.talromex.utils.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current status of one permission type, read from the activity when created and on each
 * [updatePermissionStatus].
 */
class PermissionState(activity: Activity, val permissionType: PermissionType) {
    private val _statusFlow = MutableStateFlow(readPermissionStatus(activity))
    val statusFlow: StateFlow<PermissionStatus> = _statusFlow

    val status: PermissionStatus
        get() = _statusFlow.value

    fun updatePermissionStatus(activity: Activity) {
        _statusFlow.value = readPermissionStatus(activity)
    }

    private fun readPermissionStatus(activity: Activity): PermissionStatus {
        val grantedPermissions = permissionType.permissions
            .filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
            .toSet()
        // The type's own requirement (all or any of its permissions) decides whether it counts as
        // granted.
        val granted = with(PermissionType) { grantedPermissions.toPermissionTypes() }.contains(permissionType)
        return if (granted) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(
                shouldShowRationale = permissionType.permissions.any(activity::shouldShowRequestPermissionRationale),
            )
        }
    }
}
