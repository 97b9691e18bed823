/*
 * Gives one StateFlow of the current status per permission type.
 */
package dk.talromex.utils.permissions

import kotlinx.coroutines.flow.StateFlow

interface PermissionObserver {
    fun observePermission(permissionType: PermissionType): StateFlow<PermissionStatus>
}
