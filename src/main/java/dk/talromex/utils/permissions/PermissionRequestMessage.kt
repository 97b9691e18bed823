package dk.talromex.utils.permissions

/**
 * Asks the screen to show [permissionRationale] before [permissionRequests] are made.
 */
data class PermissionRequestMessage(
    val permissionRationale: PermissionRationale,
    val permissionRequests: List<PermissionRequest>,
)

/**
 * The user's answer to a [PermissionRequestMessage].
 */
data class PermissionRequestMessageResponse(
    val permissionRequestMessage: PermissionRequestMessage,
    val userConfirmedPermissionRequest: Boolean,
)
