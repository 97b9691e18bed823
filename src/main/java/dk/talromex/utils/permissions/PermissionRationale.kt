package dk.talromex.utils.permissions

/**
 * The texts of the dialog that explains why a permission is asked for.
 */
data class PermissionRationale(
    val title: String,
    val body: String,
    val confirmButton: String,
    val dismissButton: String,
)
