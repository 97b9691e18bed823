/*
 * Acts on the camera permission state in the screen contents. A denial shows an error message,
 * waits, then cancels. A grant opens the camera screen for a result. A pending or unknown state
 * cancels at once.
 */
package dk.talromex.screens.selectpictureflow

import androidx.lifecycle.viewModelScope
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.camera.CameraScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

internal class SelectPictureFlowViewModelOnCameraPermissionRequestResultClosure1x3(
        private val viewModel: SelectPictureFlowViewModel) : suspend (SelectPictureFlowScreenContents) -> Unit {

    override suspend operator fun invoke(contents: SelectPictureFlowScreenContents) {
        when (contents.cameraPermissionRequestState) {
            PermissionRequestState.DENIED -> {
                // The launch returns right away, so the delay does not hold up this suspend call;
                // the job runs on in the view model's scope after invoke returns.
                viewModel.viewModelScope.launch {
                    viewModel.emitMessage(L10n.Error.Permission.Camera.shortMessage(L10n.App.name))
                    // Wait a few seconds for the user to read the error message
                    delay(ERROR_MESSAGE_TIME_TO_READ_MS)
                    viewModel.finishWithResultCodeCanceled()
                }
            }
            PermissionRequestState.GRANTED -> {
                // The camera screen starts with request code 1294. Its lens, crop and confirmation
                // settings come from the view model's args.
                viewModel.navigate(ScreenNavigation.StartForResult(
                        CameraScreenArgs(
                                aspectRatio = null,
                                pictureFilePath = Path(requireNotNull(contents.currentPictureFilePath)),
                                cameraLensFacing = viewModel.args.cameraLensFacing,
                                cropMode = viewModel.args.cropMode,
                                pictureConfirmationEnabled = viewModel.args.cameraScreenPictureConfirmationEnabled),
                        1294))
            }
            PermissionRequestState.REQUEST,
            PermissionRequestState.UNKNOWN -> {
                viewModel.finishWithResultCodeCanceled()
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * Four seconds, given in milliseconds, between showing the denial message and canceling.
         */
        const val ERROR_MESSAGE_TIME_TO_READ_MS = 4000L
    }
}
