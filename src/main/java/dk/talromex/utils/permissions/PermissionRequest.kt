package dk.talromex.utils.permissions

data class PermissionRequest(
    val permissionRequestLevel: PermissionRequestLevel,
    val permissionType: PermissionType,
)

/**
 * How far a request may go: only the system dialog in the app, or also the application settings
 * once the system no longer shows the dialog.
 */
enum class PermissionRequestLevel {
    InApp,
    InAppOrApplicationSettings,
}
