/*
 * Drives the state of a camera screen and decides when the screen finishes. The initial contents
 * ask for camera permission, start in capture mode and take the picture path from args. Each view
 * callback launches a coroutine in viewModelScope. It hands updateExistingContentsIfNeeded a
 * difference check and a copy producer, so contents change only when a value differs. Shutter and
 * retake first build a take-photo configuration from a snapshot of the current contents. Close,
 * confirm, capture error and an unconfirmed photo end the screen with an activity result code.
 */
package dk.talromex.screens.camera

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CameraViewModel @Inject constructor() : ScreenViewModel<CameraScreenArgs, CameraScreenContents>() {
    /**
     * A Jackson TypeReference keeps the generic ScreenState<CameraScreenContents> type, which a
     * plain class literal loses to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<CameraScreenContents>> = CameraViewModelStateTypeReferenceClosure()

    override suspend fun createInitialState(): ScreenState<CameraScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            CameraScreenContents(
                PermissionRequestState.REQUEST,
                null,
                CameraScreenContents.Mode.CAPTURE,
                args.pictureFilePath,
                false,
                null
            )
        )

    fun onCameraPermissionRequestResult(permissionGranted: Boolean) {
        // The closure receives both the grant flag and this view model, so it can act on the view
        // model's contents or navigation.
        viewModelScope.launch(block = CameraViewModelOnCameraPermissionRequestResultClosure(permissionGranted, this))
    }

    fun onCameraAvailabilityChecked(
        hasBackCamera: Boolean,
        hasFrontCamera: Boolean
    ) {
        viewModelScope.launch {
            // The switch button needs two cameras. For example, back true and front false gives
            // false, and if the contents already hold false the checker returns false and nothing
            // is copied.
            val showSwitchCameraButton = hasBackCamera && hasFrontCamera
            updateExistingContentsIfNeeded(
                updateNeededChecker = { cameraContents ->
                    showSwitchCameraButton != cameraContents.showSwitchCameraButton
                },
                newContentsProducer = { cameraContents ->
                    cameraContents.copy(
                        showSwitchCameraButton = showSwitchCameraButton
                    )
                }
            )
        }
    }

    fun onFlashStateChecked(
        flashState: FlashState?
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = CameraViewModelOnFlashStateCheckedClosure1x1(flashState),
                newContentsProducer = CameraViewModelOnFlashStateCheckedClosure1x2(flashState)
            )
        }
    }

    fun onShutterButtonClicked() {
        // The configuration is built from the snapshot taken when the coroutine starts, so it
        // reflects the contents at that moment.
        viewModelScope.launchWithStateSnapshotRequireContents { screenStateWithContentsSnapshot ->
            val takePhotoConfiguration = CameraScreenLogic.buildTakePhotoConfiguration(screenStateWithContentsSnapshot.contents)
            updateExistingContentsIfNeeded(
                updateNeededChecker = CameraViewModelOnShutterButtonClickedClosure1x1(takePhotoConfiguration),
                newContentsProducer = CameraViewModelOnShutterButtonClickedClosure1x2(takePhotoConfiguration)
            )
        }
    }

    /**
     * Canceling ends the screen without touching the contents.
     */
    fun onCloseClicked() = finishWithResultCodeCanceled()

    fun onRetakePhotoClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenStateWithContentsSnapshot ->
            val takePhotoConfiguration = CameraScreenLogic.buildTakePhotoConfiguration(screenStateWithContentsSnapshot.contents)
            updateExistingContentsIfNeeded(
                updateNeededChecker = CameraViewModelOnRetakePhotoClickedClosure1x1(takePhotoConfiguration),
                newContentsProducer = CameraViewModelOnRetakePhotoClickedClosure1x2(takePhotoConfiguration)
            )
        }
    }

    fun onConfirmPhotoClicked() = finishWithResultCodeOk()

    fun onPhotoTaken() {
        // With confirmation enabled the screen stays open and its contents are updated. Otherwise
        // it finishes with RESULT_OK as soon as the photo is taken.
        if (args.pictureConfirmationEnabled) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = CameraViewModelOnPhotoTakenClosure1x1(),
                    newContentsProducer = CameraViewModelOnPhotoTakenClosure1x2()
                )
            }
        } else {
            finishWithResultCodeOk()
        }
    }

    fun onPhotoCaptureError() = finishWithResultCodeError()

    private fun finishWithResultCodeOk() = navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))

    /**
     * RESULT_FIRST_USER keeps capture errors apart from RESULT_CANCELED and RESULT_OK.
     */
    private fun finishWithResultCodeError() = navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_FIRST_USER, null))

    /**
     * Unlike the OK and error variants, this one is internal and so can also be called from
     * elsewhere in the module.
     */
    internal fun finishWithResultCodeCanceled() = navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_CANCELED, null))
}
