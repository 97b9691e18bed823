/*
 * Handles a camera upload action. It reads the camera permission once, then asks the view model to
 * put a new ActivePictureUpload into its screen contents, but only while no upload is active. The
 * stage is Launch when permission is granted and PermissionRequest otherwise.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State.ActivePictureUpload
import dk.talromex.utils.io.IOUtils
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure18(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The permission is read once, before the update, so the chosen stage reflects the
        // permission when the handler starts rather than when the update lambda runs.
        val permissionGranted = model.permissionObserver.observePermission(PermissionType.Camera).value.isGranted
        val screenContentsShouldBeSet: suspend (RentalBookingOptionsScreenContents) -> Boolean = {
            // check if we are not at the moment uploading another picture
            it.activePictureUpload == null
        }
        // The action must be an UploadFromCamera, or the cast in this lambda throws. The new
        // upload carries the endpoint path, a camera picture path under the pictures directory and
        // the action's server key.
        val updateScreenContents: suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents = {
            val endpointPath = (action as Action.UploadFromCamera).endpointPath
            // set the path where the picture should be saved
            val picturePath = with(IOUtils) { model.fileSystem.buildCameraPicturePath(model.picturesDirectoryPath) }
            it.copy(
                activePictureUpload = ActivePictureUpload(
                    endpointPath,
                    picturePath,
                    action.serverKey,
                    ActivePictureUpload.Source.Camera,
                    if (permissionGranted) ActivePictureUpload.Stage.Launch else ActivePictureUpload.Stage.PermissionRequest,
                ),
            )
        }
        model.updateExistingContentsIfNeeded(screenContentsShouldBeSet, updateScreenContents)
    }
}
