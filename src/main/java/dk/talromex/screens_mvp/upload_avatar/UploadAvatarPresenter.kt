/*
 * Drives the profile-picture screen: it keeps the chosen picture path in the screen state, opens
 * the picture-selection flow, and uploads the picture when the action button is pressed. State
 * starts with a null path, and onAvatarPictureTaken fills it in. canProceed turns true once the
 * path is set. onActionButtonClicked marks an update as started, then finishes the view on success
 * or marks the update failed on error.
 */
package dk.talromex.screens_mvp.upload_avatar

import arrow.core.raise.fold

import javax.inject.Inject
import kotlinx.coroutines.launch
import okio.FileSystem

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.core.io.Path
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

class UploadAvatarPresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<UploadAvatarScreenArgs, UploadAvatarScreenContents, UploadAvatarScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Empty contents are seeded only when no contents exist yet, so restored state that
        // already holds a picture path is kept.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(UploadAvatarScreenContents(avatarPictureFilePath = null))
        }
    }

    override fun canProceed() =
        state.let { it is ScreenState.ScreenStateWithContents && it.contents.avatarPictureFilePath != null }

    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // requireNotNull throws if no path is set, so this must only run after a picture was
            // chosen.
            with(UserEndpoints) { backendClient.uploadEditProfileUserPicture(
                FileSystem.SYSTEM,
                Path(requireNotNull(state.requireContents().avatarPictureFilePath))
            ) }.fold(
                recover = {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }, transform = {
                    view?.finish()
                }
            )
        }
    }

    fun onAddAvatarPictureClicked() {
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                cameraLensFacing = CameraLensFacing.FRONT,
                cropMode = CropMode.SELFIE
            ),
            requestCode = UploadAvatarScreenConstants.REQUEST_CODE_AVATAR_PICTURE
        )
    }

    fun onAvatarPictureTaken(avatarPictureFilePath: String) {
        // The filter skips the update when the same path arrives again, so a duplicate result
        // leaves the state unchanged.
        updateExistingContentsIfNeeded(
            predicate = { existingContents -> existingContents.avatarPictureFilePath != avatarPictureFilePath },
            update = { existingContents -> existingContents.copy(avatarPictureFilePath = avatarPictureFilePath) }
        )
    }
}
