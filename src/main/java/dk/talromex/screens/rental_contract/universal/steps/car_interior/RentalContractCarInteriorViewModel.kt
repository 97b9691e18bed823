/*
 * Drives a rental-contract step where the car interior is recorded as a description plus pictures,
 * backed by the rental contract endpoints for the START phase. Each action launches in
 * viewModelScope from a snapshot of the screen state, records a ScreenStateEvent through
 * updateState, then calls the backend and passes the outcome to fold with two handlers built from
 * this view model. onResume chooses between a full load and a picture refresh, and description
 * edits pass through a value change handler with a plain and a debounced callback. Failed picture
 * items are taken out of the contents before a retake or a retried upload.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

class RentalContractCarInteriorViewModel @Inject constructor() : ScreenViewModel<RentalContractCarInteriorScreenArgs, RentalContractCarInteriorScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalContractCarInteriorScreenContents>> = RentalContractCarInteriorViewModelStateTypeReferenceClosure()

    /**
     * onDescriptionChanged feeds every edit into this handler, which is built on viewModelScope;
     * both overridden callbacks launch a separate coroutine carrying the view model and the new
     * value.
     */
    private val descriptionValueChangeHandler: UserInputValueChangeHandler<String> = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = RentalContractCarInteriorViewModelDescriptionValueChangeHandlerOnValueChangeClosure1x1(
                    this@RentalContractCarInteriorViewModel,
                    value
                )
            )
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = RentalContractCarInteriorViewModelDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                    this@RentalContractCarInteriorViewModel,
                    value
                )
            )
        }
    }

    /**
     * Marks the state UPDATE_INITIATED before the request, so the event is recorded even if the
     * request fails; onResume calls this only while no contents exist.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            RentalContractEndpoints.getRentalContractStepCarInterior(backendClient, args.rentalId, RentalContractPhase.START).fold(
                RentalContractCarInteriorViewModelLoadClosure1x1(this@RentalContractCarInteriorViewModel),
                RentalContractCarInteriorViewModelLoadClosure1x2(this@RentalContractCarInteriorViewModel)
            )
        }
    }

    /**
     * Uses UPDATE_PENDING instead of UPDATE_INITIATED, and hands the snapshot taken before that
     * event to the first fold handler along with the view model.
     */
    internal fun updatePictures() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            RentalContractEndpoints.getRentalContractStepCarInterior(backendClient, args.rentalId, RentalContractPhase.START).fold(
                RentalContractCarInteriorViewModelUpdatePicturesClosure1x1(this@RentalContractCarInteriorViewModel, state),
                RentalContractCarInteriorViewModelUpdatePicturesClosure1x2(this@RentalContractCarInteriorViewModel)
            )
        }
    }

    /**
     * Removal goes by equality, so every matching item is dropped, for example [a, b, a] without a
     * becomes [b]; with no match the copy holds the same items.
     */
    internal fun RentalContractCarInteriorScreenContents.withoutCarInteriorPictureItem(
        carInteriorPictureItem: RentalContractCarInteriorPictureItem
    ) = copy(rentalContractCarInteriorPictureItems = rentalContractCarInteriorPictureItems.filter { it != carInteriorPictureItem })

    /**
     * Only the description is posted; a null description is sent as an empty string, and the
     * contents must exist for the snapshot to be used.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorUpdate(
                    args.rentalId,
                    UpdateRentalContractCarInterior(
                        state.contents.rentalContractCarInterior.description.orEmpty()
                    )
                ) }.fold(
                RentalContractCarInteriorViewModelOnActionButtonClickedClosure1x1(this@RentalContractCarInteriorViewModel),
                RentalContractCarInteriorViewModelOnActionButtonClickedClosure1x2(this@RentalContractCarInteriorViewModel)
            )
        }
    }

    fun onAddPicture() {
        // Starts the picture selection flow with default arguments as navigation that expects a
        // result, passing 309 alongside.
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT,
                309
            )
        )
    }

    fun onAddPictureFailed() {
        emitMessageErrorUnknown()
    }

    fun onAddPictureSucceeded(pictureFilePath: Path) {
        // Launches without a state snapshot, so it can run whether or not contents are loaded.
        viewModelScope.launch(
            block = RentalContractCarInteriorViewModelOnAddPictureSucceededClosure(pictureFilePath, this)
        )
    }

    fun onDelete() {
        // Deleting the step first records UPDATE_INITIATED, as load does.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorDelete(args.rentalId) }.fold(
                RentalContractCarInteriorViewModelOnDeleteClosure1x1(this@RentalContractCarInteriorViewModel),
                RentalContractCarInteriorViewModelOnDeleteClosure1x2(this@RentalContractCarInteriorViewModel)
            )
        }
    }

    fun onDescriptionChanged(description: String) {
        descriptionValueChangeHandler.invoke(description)
    }

    fun onPreviewPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        // The preview work gets the chosen item and the view model, and runs only through the
        // contents-requiring launcher.
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalContractCarInteriorViewModelOnPreviewPictureClosure(carInteriorPictureItem, this)
        )
    }

    fun onRemovePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalContractCarInteriorViewModelOnRemovePictureClosure(carInteriorPictureItem, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // The if/else runs once per resume on one snapshot, so a single resume starts at most one
        // of load or updatePictures, and an Updated state starts neither.
        viewModelScope.launchWithStateSnapshot { state ->
            // Load when nothing is shown yet, otherwise refresh the pictures unless the state is already updated
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            } else if (state !is ScreenState.ScreenStateWithContents.Updated) {
                updatePictures()
            }
        }
    }

    fun onRetakePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        // The failed item is written out of the contents before onAddPicture starts a new
        // selection, so the retake begins from a list without it.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(
                state.withNewContents(
                    state.contents.withoutCarInteriorPictureItem(
                        carInteriorPictureItem = carInteriorPictureItem
                    )
                )
            )

            onAddPicture()
        }
    }

    fun onRetryUploadingPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        // After the failed item leaves the contents, its stored local file path is sent back
        // through onAddPictureSucceeded, which launches the upload in a fresh coroutine.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(
                state.withNewContents(
                    state.contents.withoutCarInteriorPictureItem(
                        carInteriorPictureItem = carInteriorPictureItem
                    )
                )
            )

            onAddPictureSucceeded(carInteriorPictureItem.pictureFilePath)
        }
    }
}
