/*
 * Runs the condition step of a rental contract screen. It loads the step's data from the backend,
 * keeps the screen contents in step with a list of condition photo items from a photo manager, and
 * turns user actions into navigation, photo hand-offs, removals and bottom-sheet changes. onResume
 * restarts collection of the manager's photo-item flow and loads the step only when the state
 * holds no contents yet. Photo actions mark the state as update pending before passing the work to
 * the manager. Most content edits go through updateExistingContentsIfNeeded, which takes a checker
 * closure and a producer closure.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.presentation.requestCode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.L10n

import javax.inject.Inject
import kotlinx.coroutines.Job
import arrow.core.raise.fold
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

/**
 * The navigation manager and the photo manager are injected. The class also acts as the listener
 * for the step's top-bar actions.
 */
class RentalContractConditionViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
    internal val rentalContractConditionPhotoManager: RentalContractConditionPhotoManager
) : RentalContractStepViewModel<RentalContractConditionScreenArgs, RentalContractConditionScreenContents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * Jackson's TypeReference keeps the full generic type
     * ScreenState<RentalContractConditionScreenContents>, which a plain class object would lose to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractConditionScreenContents>> =
        RentalContractConditionViewModelStateTypeReferenceClosure()

    /**
     * Marks this view model as the CONDITION step among the rental contract steps.
     */
    override val currentStep: RentalContractStep = RentalContractStep.CONDITION

    /**
     * The getter reads supportPhoneBlocker, and the setter returns a copy with only that field
     * replaced. Passing null yields contents with no blocker.
     */
    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractConditionScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractConditionScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    /**
     * Each job is held so that the next launch of the same work can cancel the one still running.
     */
    private var updateJob: Job? = null
    private var updateRentalContractConditionPhotoItemsJob: Job? = null

    override fun onResume() {
        super.onResume()

        // Cancelling before relaunching keeps repeated resumes from stacking several collectors on
        // the same flow.
        updateRentalContractConditionPhotoItemsJob?.cancel()

        updateRentalContractConditionPhotoItemsJob = viewModelScope.launch {
            rentalContractConditionPhotoManager.getRentalContractConditionPhotoItemsFlow().collect(
                RentalContractConditionViewModelOnResumeClosure1x1(this@RentalContractConditionViewModel)
            )
        }

        // The step is loaded only when the state has no contents yet. Returning to a screen that
        // is already filled keeps what it shows instead of fetching again.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                update()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Only the reference is dropped here; coroutines in viewModelScope end with the view model
        // itself.
        updateRentalContractConditionPhotoItemsJob = null
    }

    /**
     * Returns true only when every item is Missing, so any photo already taken, processing or
     * uploaded blocks the flow. For example, [Missing, Uploaded] gives false. An empty list gives
     * true, because all on an empty list is true.
     */
    internal fun canStartPhotoFlow(rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>): Boolean {
        return rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Missing }
    }

    internal fun update() {
        // Cancelling the earlier request means only the latest response reaches the state.
        updateJob?.cancel()

        // UPDATE_INITIATED is applied to the snapshot before the request, so the screen reflects a
        // running load while it waits.
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            )

            // The rental id and phase come from the screen args. The call's result is folded into
            // two handlers, both of which are given this view model.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepCondition(
                    args.rentalId,
                    args.rentalContractPhase
                ) }.fold(
                RentalContractConditionViewModelUpdateClosure1x1(this@RentalContractConditionViewModel),
                RentalContractConditionViewModelUpdateClosure1x2(this@RentalContractConditionViewModel)
            )
        }
    }

    /**
     * The same list is captured by both the checker and the producer, so both judge and build from
     * one emission.
     */
    internal fun updateRentalContractConditionPhotoItems(
        rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>
    ) {
        // Launched fresh on every emission rather than kept in a job field, so a slow update is
        // never cancelled by the next list; requireContents = false keeps a routine photo-list
        // refresh from raising the update event on the screen state.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x1(rentalContractConditionPhotoItems),
                newContentsProducer = RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x2(rentalContractConditionPhotoItems),
                successUpdate = RentalContractConditionViewModelUpdateRentalContractConditionPhotoItemsClosure1x3(this@RentalContractConditionViewModel),
                requireContents = false
            )
        }
    }

    // region UI EVENT HANDLERS

    fun onActionButtonClicked() {
        // This does nothing unless the state has contents, because the mode and the condition data
        // are read from them.
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            when (contentsState.contents.mode) {
                RentalContractConditionScreenContents.Mode.LIST -> {
                    // In LIST mode the button moves on to whatever step the loaded condition data
                    // names as next.
                    proceedToNextStep(contentsState.contents.rentalContractCondition.nextStep)
                }
                // The state is set to pending before leaving for the photo flow, so the screen
                // shows it is waiting until the flow returns.
                RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> {
                    updateState(
                        contentsState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    )

                    // The flow gets one step per RentalContractConditionPhotoName value, in
                    // declaration order. It also gets the loaded showHardToTakePhotos flag.
                    navigate(
                        ScreenNavigation.StartForResult(
                            RentalContractConditionPhotoFlowScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                steps = RentalContractConditionPhotoName.values().map { it.toRentalContractConditionPhotoFlowStep() },
                                showHardToTakePhotos = contentsState.contents.rentalContractCondition.showHardToTakePhotos
                            ),
                            1708
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds paragraph content from the four popover body strings p1 to p4 under the
     * hard-to-access title. It then hands that content to the checker and producer; unlike the
     * photo-list refresh, this call leaves requireContents at its default.
     */
    fun onHardToTakePhotosClicked() {
        viewModelScope.launch {
            val items = RentalContractConditionScreenContents.BottomSheetContent.ParagraphItems(
                bottomSheetTitle = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
                paragraphs = with(L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body) {
                    listOf(
                        Paragraph(
                            content = Paragraph.Content.Body(
                                body = p1
                            )
                        ),
                        Paragraph(
                            content = Paragraph.Content.Body(
                                body = p2
                            )
                        ),
                        Paragraph(
                            content = Paragraph.Content.Body(
                                body = p3
                            )
                        ),
                        Paragraph(
                            content = Paragraph.Content.Body(
                                body = p4
                            )
                        ),
                    )
                }
            )

            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalContractConditionViewModelOnHardToTakePhotosClickedClosure1x1(items),
                newContentsProducer = RentalContractConditionViewModelOnHardToTakePhotosClickedClosure1x2(items)
            )
        }
    }

    /**
     * Only an unknown-error message is emitted; the screen state is not touched.
     */
    fun onPhotoFailure() {
        emitMessageErrorUnknown()
    }

    /**
     * The state goes to pending first, and then the manager receives the photo name and file path.
     * onRetryUpload reuses this same path.
     */
    fun onPhotoTaken(
        photoName: RentalContractConditionPhotoName,
        pictureFilePath: Path
    ) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
            )

            rentalContractConditionPhotoManager.onPhotoTaken(photoName, pictureFilePath)
        }
    }

    /**
     * The preview logic lives in a closure that receives the item and this view model. It runs
     * only when the state has contents.
     */
    fun onPreviewPhoto(item: RentalContractConditionPhotoItem) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalContractConditionViewModelOnPreviewPhotoClosure(item, this)
        )
    }

    fun onRemovePhoto(item: RentalContractConditionPhotoItem) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
            )

            // Missing and Uploaded items pass no local path; every other state passes its file.
            // For example, a Failed item hands over its pictureFilePath, while an Uploaded one
            // hands over null.
            val pictureFilePath = when (item) {
                is RentalContractConditionPhotoItem.Failed -> item.pictureFilePath
                is RentalContractConditionPhotoItem.Missing -> null
                is RentalContractConditionPhotoItem.Processed -> item.pictureFilePath
                is RentalContractConditionPhotoItem.Processing -> item.pictureFilePath
                is RentalContractConditionPhotoItem.Removing -> item.pictureFilePath
                is RentalContractConditionPhotoItem.Uploaded -> null
            }

            rentalContractConditionPhotoManager.onRemovePhoto(
                photoName = item.photo.name,
                pictureFilePath = pictureFilePath
            )
        }
    }

    /**
     * Only the camera is offered. The request code comes from the item's photo, so each photo slot
     * launches with its own code.
     */
    fun onTakePhoto(item: RentalContractConditionPhotoItem) {
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT.copy(
                    pictureActions = listOf(PictureAction.CAMERA)
                ),
                item.photo.requestCode
            )
        )
    }

    /**
     * The failed item's name and stored file are sent through onPhotoTaken again, so a retry sets
     * the same pending state and makes the same manager call as a fresh photo.
     */
    fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed) {
        onPhotoTaken(
            photoName = item.photo.name,
            pictureFilePath = item.pictureFilePath
        )
    }

    /**
     * The checker and producer take no arguments; they work only from the current contents.
     */
    fun onRentalContractConditionPhotoFlowExited() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalContractConditionViewModelOnRentalContractConditionPhotoFlowExitedClosure1x1(),
                newContentsProducer = RentalContractConditionViewModelOnRentalContractConditionPhotoFlowExitedClosure1x2()
            )
        }
    }

    /**
     * As on photo-flow exit, the change is built from the current contents alone.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalContractConditionViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalContractConditionViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    // endregion
}
