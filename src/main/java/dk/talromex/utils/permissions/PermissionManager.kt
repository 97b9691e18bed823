package dk.talromex.utils.permissions

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Asks the user for permissions; a rationale, when given, is shown in the app before the system
 * dialog (in-app) or before the application settings are opened (system settings).
 */
interface PermissionManager : PermissionObserver {
    fun requestPermission(
        permissionRequest: PermissionRequest,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    )

    fun requestPermissions(
        permissionRequests: List<PermissionRequest>,
        permissionRationaleForInApp: PermissionRationale?,
        permissionRationaleForSystemSettings: PermissionRationale?,
    )
}

/**
 * Static local: reading it without a provider above the composition throws, so every screen tree
 * must provide an implementation.
 */
val LocalPermissionManager = staticCompositionLocalOf<PermissionManager> {
    error("No PermissionManager provided. Normally, a ScreenPermissionManager should be provided.")
}
