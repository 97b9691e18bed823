/*
 * Handles a library upload action by asking the view model to put an ActivePictureUpload into its
 * screen contents while no upload is active. Unlike the camera handler, it checks no permission
 * and always starts at stage Launch.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State.ActivePictureUpload
import dk.talromex.utils.io.IOUtils
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsViewModelRentalBookingOptionsVMActionManagerHandleActionClosure19(
    private val model: RentalBookingOptionsViewModel,
    private val action: Action,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val screenContentsShouldBeSet: suspend (RentalBookingOptionsScreenContents) -> Boolean = {
            // check if we are not at the moment uploading another picture
            it.activePictureUpload == null
        }
        // The action must be an UploadFromLibrary, or the cast in this lambda throws. The picture
        // path comes from the library variant of the path builder, under the same pictures
        // directory the camera handler uses.
        val updateScreenContents: suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents = {
            val endpointPath = (action as Action.UploadFromLibrary).endpointPath
            // set the path where the picture should be saved
            val picturePath = with(IOUtils) { model.fileSystem.buildLibraryPicturePath(model.picturesDirectoryPath) }
            it.copy(
                activePictureUpload = ActivePictureUpload(
                    endpointPath,
                    picturePath,
                    action.serverKey,
                    ActivePictureUpload.Source.Library,
                    ActivePictureUpload.Stage.Launch,
                ),
            )
        }
        model.updateExistingContentsIfNeeded(screenContentsShouldBeSet, updateScreenContents)
    }
}
