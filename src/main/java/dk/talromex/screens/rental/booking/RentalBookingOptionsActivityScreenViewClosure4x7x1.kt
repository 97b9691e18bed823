/*
 * Coroutine body that starts a pending picture upload by opening the camera, opening the photo
 * picker, or asking for camera permission. The upload and its stage are captured at construction,
 * while the launched flag is a shared MutableState, so a later run that sees the flag already set
 * does nothing. The stage picks the step, and within the Launch and PermissionRequest stages the
 * source picks camera or library.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import androidx.activity.result.PickVisualMediaRequest
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.screens.api.ApiScreenContents.State.ActivePictureUpload
import dk.talromex.screens.api.ApiScreenContents.State.ActivePictureUpload.Stage
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import kotlinx.coroutines.CoroutineScope

class RentalBookingOptionsActivityScreenViewClosure4x7x1(
    private val activePictureUpload: ApiScreenContents.State.ActivePictureUpload?,
    private val activity: RentalBookingOptionsActivity,
    private val activePictureUploadLaunched: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each upload is launched only once
        when {
            activePictureUpload != null && !activePictureUploadLaunched.value -> {
                // Marked before the stage is read, so the PermissionRequested and Uploading
                // stages, which do nothing here, still consume the flag.
                activePictureUploadLaunched.value = true

                when (activePictureUpload.stage) {
                    Stage.Launch -> {
                        when (activePictureUpload.source) {
                            ActivePictureUpload.Source.Camera -> {
                                // The upload's picture file path is converted by the URI manager
                                // into the URI handed to the camera launcher.
                                activity.takePictureLauncher.launch(
                                    activity.uriManager.getFileProviderUriFromPath(
                                        path = activePictureUpload.pictureFilePath
                                    )
                                )
                            }

                            ActivePictureUpload.Source.Library -> {
                                // A default PickVisualMediaRequest is passed, so the picker uses
                                // the library's default media type.
                                activity.pickVisualMediaLauncher.launch(PickVisualMediaRequest())
                            }
                        }
                    }

                    // Permission is requested only for camera sources.
                    Stage.PermissionRequest -> {
                        when (activePictureUpload.source) {
                            ActivePictureUpload.Source.Camera -> {
                                // The view model is told that the request is under way before the
                                // permission manager prompts.
                                activity.viewModel.onActivePictureUploadPermissionRequested()

                                // With no in-app rationale the request level allows falling back
                                // to app settings, and that rationale offers an open-settings
                                // button with a cancel option.
                                activity.permissionManager.requestPermission(
                                    PermissionRequest(
                                        permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                                        PermissionType.Camera
                                    ),
                                    permissionRationaleForInApp = null,
                                    permissionRationaleForSystemSettings = PermissionRationale(
                                        title = L10n.RentalContract.Camera.NoAccess.title,
                                        body = L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                                        confirmButton = L10n.Shared.Permission.openSettings,
                                        dismissButton = L10n.Shared.cancel
                                    )
                                )
                            }

                            // Library uploads need no permission step here, so this stage does
                            // nothing for them.
                            ActivePictureUpload.Source.Library -> Unit
                        }
                    }

                    // Nothing to do while a permission request is pending.
                    Stage.PermissionRequested -> Unit

                    // Uploading needs no launch, and the flag is already set for it.
                    Stage.Uploading -> Unit
                }
            }
        }
    }
}
