/*
 * Runs when one picker option in the upload bottom sheet is chosen, starting the matching activity
 * launcher that the wrapper holds. For the camera, it first reads the camera permission state
 * collected by the sheet. If permission is granted, it takes a picture into a FileProvider URI
 * built from picturePath. If not, it cancels the pending WebView chooser and asks for permission,
 * offering the system settings with a rationale. Document and gallery options launch their pickers
 * directly. Each successful launch is reported to the view model with the chosen configuration.
 */
package dk.talromex.screens.web

import dk.talromex.backend.utils.extensions.ContentTypeExtensions.toBasicMimeTypeString
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionStatus
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.State

internal class WebScreenScopeWrapperUploadFilePickerLauncherBottomSheetClosure2x1x1x3x1x1(
    val filePickerConfiguration: FilePickerConfiguration,
    val wrapper: WebScreenScopeWrapper<*, *, *>,
    val cancelFilePicker: () -> Unit,
    val permissionManager: PermissionManager,
    val cameraPermissionStatusDelegate: State<PermissionStatus>,
) : () -> Unit {
    override fun invoke() {
        when (filePickerConfiguration) {
            is FilePickerConfiguration.Camera -> {
                // The permission state is read when the option is tapped, not when the closure is
                // created.
                val cameraPermissionStatus = cameraPermissionStatusDelegate.value
                if (cameraPermissionStatus.isGranted) {
                    wrapper.takePictureLauncher.launch(
                        wrapper.uriManager.getFileProviderUriFromPath(filePickerConfiguration.picturePath)
                    )
                    wrapper.viewModel.onFilePickerLaunched(filePickerConfiguration)
                } else {
                    // The pending WebView callback is answered with null before permission is
                    // requested. After granting access, the user has to open the file chooser
                    // again from the page.
                    cancelFilePicker()
                    permissionManager.requestPermissions(
                        listOf(
                            PermissionRequest(
                                permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                permissionType = PermissionType.Camera
                            )
                        ),
                        null,
                        permissionRationaleForSystemSettings = PermissionRationale(
                            title = L10n.RentalContract.Camera.NoAccess.title,
                            body = L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                            confirmButton = L10n.Shared.Permission.openSettings,
                            dismissButton = L10n.Shared.cancel,
                        )
                    )
                }
            }

            is FilePickerConfiguration.Document -> {
                // The document picker is limited to the requested types. For example, image/png
                // and application/pdf become a two-element array of MIME strings after
                // toBasicMimeTypeString.
                wrapper.openDocumentLauncher.launch(
                    filePickerConfiguration.contentTypes.map { it.toBasicMimeTypeString() }.toTypedArray()
                )
                wrapper.viewModel.onFilePickerLaunched(filePickerConfiguration)
            }

            is FilePickerConfiguration.Gallery -> {
                // A default PickVisualMediaRequest is used, so the requested content types do not
                // narrow the gallery picker.
                wrapper.pickVisualMediaLauncher.launch(PickVisualMediaRequest())
                wrapper.viewModel.onFilePickerLaunched(filePickerConfiguration)
            }
        }
    }
}
