/*
 * Turns a camera permission result into a GRANTED or DENIED state and hands the view model a copy
 * transform that stores it. After a successful update, the stored state decides whether the screen
 * finishes as canceled.
 */
package dk.talromex.screens.camera

import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.utils.L10n
import kotlinx.coroutines.CoroutineScope

internal class CameraViewModelOnCameraPermissionRequestResultClosure(
    private val permissionGranted: Boolean,
    private val model: CameraViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = if (permissionGranted) {
            PermissionRequestState.GRANTED
        } else {
            PermissionRequestState.DENIED
        }
        model.updateExistingContentsIfNeeded(
            CameraViewModelOnCameraPermissionRequestResultClosure1x1(state),
            { contents ->
                contents.copy(
                    cameraPermissionRequestState = state
                )
            },
            // Leaves the screen unless the camera permission ended up granted
            successUpdate = { contents ->
                when (contents.cameraPermissionRequestState) {
                    // REQUEST and UNKNOWN finish silently, without the error message that DENIED
                    // shows.
                    PermissionRequestState.REQUEST,
                    PermissionRequestState.UNKNOWN -> model.finishWithResultCodeCanceled()

                    PermissionRequestState.DENIED -> {
                        // The message is emitted before finishing, and it is built with the app
                        // name.
                        model.emitMessage(L10n.Error.Permission.Camera.shortMessage(L10n.App.name))
                        model.finishWithResultCodeCanceled()
                    }

                    else -> Unit
                }
            }
        )
    }
}
