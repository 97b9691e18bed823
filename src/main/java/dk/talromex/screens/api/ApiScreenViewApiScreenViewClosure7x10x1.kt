/*
 * Suspending block that starts the next step of a pending picture upload at most once while the
 * shared launched flag stays true. When an upload is present and the flag is false, it sets the
 * flag and branches on the stage. At Launch it opens the camera or the media picker by source. At
 * PermissionRequest with a camera source it notifies the view model and asks the permission
 * manager for camera access with a localized rationale.
 */
package dk.talromex.screens.api

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableState
import dk.talromex.utils.L10n
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewApiScreenViewClosure7x10x1(
    private val activePictureUpload: ApiScreenContents.State.ActivePictureUpload?,
    private val takePictureLauncher: ActivityResultLauncher<Uri>,
    private val uriManager: UriManager,
    private val pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val viewModel: ApiScreenViewModel<*, *, *>,
    private val permissionManager: PermissionManager,
    private val activePictureUploadLaunched: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activePictureUpload != null) {
            // The flag is checked and set before anything is launched, so rerunning this block
            // with the same state does nothing.
            if (!activePictureUploadLaunched.value) {
                activePictureUploadLaunched.value = true
                // The flag is already true here for every stage, including those that launch
                // nothing.
                when (activePictureUpload.stage) {
                    ApiScreenContents.State.ActivePictureUpload.Stage.Launch -> when (activePictureUpload.source) {
                        ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                            // The camera launcher gets a file-provider URI derived from
                            // pictureFilePath, so that path must be set by the time the stage is
                            // Launch.
                            takePictureLauncher.launch(uriManager.getFileProviderUriFromPath(activePictureUpload.pictureFilePath))
                        }

                        ApiScreenContents.State.ActivePictureUpload.Source.Library -> {
                            pickVisualMediaLauncher.launch(PickVisualMediaRequest())
                        }
                    }

                    // These stages launch nothing, yet the flag stays set.
                    ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested,
                    ApiScreenContents.State.ActivePictureUpload.Stage.Uploading -> {
                        // do nothing
                    }

                    ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequest -> {
                        when (activePictureUpload.source) {
                            ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                                // The view model is notified before the permission request is
                                // issued.
                                viewModel.onActivePictureUploadPermissionRequested()
                                val permissionRequest =
                                    PermissionRequest(
                                        PermissionRequestLevel.InAppOrApplicationSettings,
                                        PermissionType.Camera
                                    )
                                // Requests camera access at InAppOrApplicationSettings level, with
                                // null as the second argument. The rationale uses the no-access
                                // title, a message naming the app, and open-settings and cancel
                                // labels from L10n.
                                permissionManager.requestPermission(
                                    permissionRequest,
                                    null,
                                    PermissionRationale(
                                        L10n.RentalContract.Camera.NoAccess.title,
                                        L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                                        L10n.Shared.Permission.openSettings,
                                        L10n.Shared.cancel
                                    )
                                )
                            }

                            // A library source at this stage makes no request, but the flag is
                            // still set.
                            ApiScreenContents.State.ActivePictureUpload.Source.Library -> {
                                // Nothing to do here
                            }
                        }
                    }
                }
            }
        }
    }
}
