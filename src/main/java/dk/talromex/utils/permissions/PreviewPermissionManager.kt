/*
 * Reports every permission as granted and ignores all requests, so code that depends on
 * PermissionManager runs without an activity or system prompts. Each observePermission call
 * returns a new flow.
 */
package dk.talromex.utils.permissions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PreviewPermissionManager : PermissionManager {
    override fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus> {
        return MutableStateFlow(PermissionStatus.Granted)
    }

    override fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    ) = Unit

    override fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    ) = Unit
}
