/*
 * Drives a step-by-step camera flow for rental contract condition photos. The initial contents
 * request camera permission and take their steps from the screen args. Each UI callback then
 * launches a coroutine on viewModelScope that hands condition and update objects to
 * updateExistingContentsIfNeeded, so changes apply to the contents already on screen. The shutter
 * path reads the step at stepIndex to build a take-photo configuration from the photo manager's
 * file system and pictures directory. Every exit goes through navigate with FinishWithResult:
 * RESULT_OK, RESULT_CANCELED, or RESULT_FIRST_USER when a capture fails.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.permissions.PermissionRequestState
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.io.File

/**
 * The photo manager is internal and the closure objects receive this view model, so code elsewhere
 * in the module can reach the manager and the internal finish methods.
 */
class RentalContractConditionPhotoFlowViewModel @Inject constructor(
    private val imagesDirectoryFile: File,
    internal val rentalContractConditionPhotoManager: RentalContractConditionPhotoManager
) : ScreenViewModel<RentalContractConditionPhotoFlowScreenArgs, RentalContractConditionPhotoFlowScreenContents>() {

    /**
     * A Jackson TypeReference keeps the full generic type
     * ScreenState<RentalContractConditionPhotoFlowScreenContents>, which type erasure would
     * otherwise lose when the base class needs the state's concrete type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractConditionPhotoFlowScreenContents>> =
        RentalContractConditionPhotoFlowViewModelStateTypeReferenceClosure()

    override suspend fun createInitialState(): ScreenState<RentalContractConditionPhotoFlowScreenContents> {
        // Reads args.steps, so the screen args must already be set when the base class asks for
        // the initial state; permission starts at REQUEST.
        return ScreenState.ScreenStateWithContents.Updated(
            RentalContractConditionPhotoFlowScreenContents(
                null,
                PermissionRequestState.REQUEST,
                null,
                false,
                0,
                args.steps,
                null
            )
        )
    }

    /**
     * Update the contents after the bottom sheet was closed, if a bottom sheet is shown.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != null },
                RentalContractConditionPhotoFlowViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * Handle the result of the camera availability check.
     */
    fun onCameraAvailabilityChecked(hasBackCamera: Boolean, hasFrontCamera: Boolean) {
        // The camera flags and this view model are captured in a block object that runs as the
        // coroutine body.
        viewModelScope.launch(
            block = RentalContractConditionPhotoFlowViewModelOnCameraAvailabilityCheckedClosure(
                hasBackCamera,
                hasFrontCamera,
                this
            )
        )
    }

    /**
     * Handle the result of the camera permission request.
     */
    fun onCameraPermissionRequestResult(permissionGranted: Boolean) {
        // The block object captures the permission result and this view model, so it can call the
        // view model's internal members.
        viewModelScope.launch(
            block = RentalContractConditionPhotoFlowViewModelOnCameraPermissionRequestResultClosure(
                permissionGranted,
                this
            )
        )
    }

    /**
     * Handle when the close button has been clicked.
     */
    fun onCloseClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val uploadedPhotos = state.contents.stepIndex
            appEventTracker.track(
                AppEvent.RENTAL_CONTRACT_CONDITION_PHOTO_FLOW_EXITED_EARLY,
                mapOf("uploaded_photos" to uploadedPhotos.toString())
            )
            // At index 0 nothing has been uploaded, so the flow ends as cancelled. At index 2 the
            // event carries "2" and the flow ends with RESULT_OK.
            if (uploadedPhotos == 0) {
                finishWithResultCodeCanceled()
            } else {
                finishWithResultCodeOk()
            }
        }
    }

    /**
     * Apply the checked [FlashState] to the contents if needed.
     */
    fun onFlashStateChecked(flashState: FlashState?) {
        viewModelScope.launch {
            // The same flash state goes to both the condition object and the update object.
            updateExistingContentsIfNeeded(
                RentalContractConditionPhotoFlowViewModelOnFlashStateCheckedClosure1x1(flashState),
                RentalContractConditionPhotoFlowViewModelOnFlashStateCheckedClosure1x2(flashState)
            )
        }
    }

    /**
     * Finish the flow with an error result when capturing a photo failed.
     */
    fun onPhotoCaptureError() {
        // Navigates at once, without launching a coroutine or touching the contents.
        finishWithResultCodeError()
    }

    /**
     * Update the contents after the photo with [photoName] has been taken.
     */
    fun onPhotoTaken(photoName: RentalContractConditionPhotoName) {
        viewModelScope.launch {
            // The success update gets this view model and the photo name, so it can reach the
            // internal finish methods.
            updateExistingContentsIfNeeded(
                RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x1(),
                RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x2(),
                successUpdate = RentalContractConditionPhotoFlowViewModelOnPhotoTakenClosure1x3(
                    this@RentalContractConditionPhotoFlowViewModel,
                    photoName
                )
            )
        }
    }

    /**
     * Show the [RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems] of the "Hard to access" question mark button.
     */
    fun onQuestionMarkButtonClicked() {
        viewModelScope.launch {
            // The body supplies four paragraphs, p1 to p4, that are shown in that order under the
            // hard-to-access popover title.
            val body = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body
            val bottomSheetParagraphItems = RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems(
                L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
                listOf(
                    Paragraph(content = Paragraph.Content.Body(body.p1)),
                    Paragraph(content = Paragraph.Content.Body(body.p2)),
                    Paragraph(content = Paragraph.Content.Body(body.p3)),
                    Paragraph(content = Paragraph.Content.Body(body.p4)),
                )
            )
            // The condition object and the update object both receive the same paragraph items.
            updateExistingContentsIfNeeded(
                RentalContractConditionPhotoFlowViewModelOnQuestionMarkButtonClickedClosure1x1(bottomSheetParagraphItems),
                RentalContractConditionPhotoFlowViewModelOnQuestionMarkButtonClickedClosure1x2(bottomSheetParagraphItems)
            )
        }
    }

    /**
     * Get the take photo configuration from the [RentalContractConditionPhotoFlowStep] at [RentalContractConditionPhotoFlowScreenContents.stepIndex].
     */
    @Suppress("LongMethod")
    fun onShutterButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Requires stepIndex to be a valid index into steps. Indexing past the last step
            // throws IndexOutOfBoundsException inside the coroutine.
            val takePhotoConfiguration =
                RentalContractConditionPhotoLogic.buildTakePhotoConfigurationForPhotoName(
                    rentalContractConditionPhotoManager.fileSystem,
                    rentalContractConditionPhotoManager.picturesDirectoryPath,
                    contents.steps[contents.stepIndex].name
                )
            updateExistingContentsIfNeeded(
                RentalContractConditionPhotoFlowViewModelOnShutterButtonClickedClosure1x1(takePhotoConfiguration),
                RentalContractConditionPhotoFlowViewModelOnShutterButtonClickedClosure1x2(takePhotoConfiguration)
            )
        }
    }

    /**
     * Finish the flow and navigate back with [Activity.RESULT_CANCELED].
     */
    internal fun finishWithResultCodeCanceled() {
        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_CANCELED, null))
    }

    /**
     * Finish the flow and navigate back with [Activity.RESULT_FIRST_USER].
     */
    private fun finishWithResultCodeError() {
        // RESULT_FIRST_USER marks a capture error, kept apart from the OK and cancelled results.
        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_FIRST_USER, null))
    }

    /**
     * Finish the flow and navigate back with [Activity.RESULT_OK].
     */
    private fun finishWithResultCodeOk() {
        navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
    }

    /**
     * Module-visible entry point that ends the flow with the same OK result as a close after at
     * least one photo.
     */
    internal fun finishTakingPhotos() {
        finishWithResultCodeOk()
    }

}
