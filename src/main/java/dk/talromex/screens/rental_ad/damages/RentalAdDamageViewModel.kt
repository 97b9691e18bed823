/*
 * Drives the damage editor from the screen args' rentalAdId and damageId, which every backend call
 * through RentalAdEndpoints passes together. Each call's result is folded into two handlers; in
 * updatePictures the second one receives the fetched RentalAdDamageDetail, so the second argument
 * is the success path. State changes go through withStateSnapshot or the launch helpers, which
 * hand the current ScreenState to a block that calls updateState, and all requests run in
 * coroutines on viewModelScope. onResume chooses between a full load and a picture-only refresh,
 * and description text reaches the contents through a debounced input handler.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.core.io.Path
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits one damage of a rental ad: its description and pictures, saving and deleting it.
 */
class RentalAdDamageViewModel @Inject constructor() : ScreenViewModel<RentalAdDamageScreenArgs, RentalAdDamageScreenContents>() {
    /**
     * The anonymous TypeReference subclass captures ScreenState<RentalAdDamageScreenContents>
     * together with its type argument, which a plain class literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalAdDamageScreenContents>>() {}

    // The description is written into the contents at once and marked done after the debounce.
    private val rentalAdDamageDescriptionValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        // Starts a new coroutine per call, so this returns at once and the closure gets this view
        // model and the raw text.
        override fun onValueChange(value: String) {
            viewModelScope.launch(
                block = RentalAdDamageViewModelRentalAdDamageDescriptionValueChangeHandlerOnValueChangeClosure1x1(this@RentalAdDamageViewModel, value)
            )
        }

        // The debounced value goes to its own closure the same way; being on viewModelScope, it
        // stops running once that scope is cancelled.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch(
                block = RentalAdDamageViewModelRentalAdDamageDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalAdDamageViewModel, value)
            )
        }
    }

    /**
     * Full load: marks the update as initiated, then folds the fetched detail into the two load
     * handlers.
     */
    private suspend fun load() {
        // The event is recorded before the request starts, so the state reflects the load while
        // the call is waiting.
        withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)) }
        // Closures 2x1 and 2x2 each get this view model and handle the two outcomes of the fetch.
        with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(args.rentalAdId, args.damageId) }.fold(
            RentalAdDamageViewModelLoadClosure2x1(this),
            RentalAdDamageViewModelLoadClosure2x2(this),
        )
    }

    // Refreshes the pictures only; the description being edited stays as it is on screen.
    internal suspend fun updatePictures() {
        // Uses UPDATE_PENDING rather than the UPDATE_INITIATED of load, so this refresh is marked
        // differently from a full load.
        withStateSnapshot { updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)) }
        // Fetches the whole detail again, but the success lambda below keeps only its pictures.
        with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(args.rentalAdId, args.damageId) }.fold(
            RentalAdDamageViewModelUpdatePicturesClosure2x1(this),
        ) { detail: RentalAdDamageDetail ->
            withStateSnapshotRequireContents {
                // The snapshot is taken after the request returns, so description edits made while
                // it ran are kept.
                val contents = it.contents
                // Clears uploadingRentalAdDamagePicture along with the new pictures, so
                // RentalAdDamageScreenLogic.getCanProceed no longer blocks on an upload.
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents.copy(
                            rentalAdDamageDetail = contents.rentalAdDamageDetail.copy(pictures = detail.pictures),
                            uploadingRentalAdDamagePicture = false,
                        )
                    )
                )
            }
        }
    }

    fun onActionButtonClicked() {
        // Saving needs loaded contents; the update is marked initiated before the description is
        // sent.
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Throws IllegalArgumentException inside the coroutine when the loaded damage has no
            // description, so nothing is sent then.
            val damageDescription = requireNotNull(it.contents.rentalAdDamageDetail.description)
            with(RentalAdEndpoints) {
                // Sends only the description; pictures change through their own upload and delete
                // calls.
                backendClient.updateRentalAdDamage(args.rentalAdId, args.damageId, RentalAdDamageUpdate(damageDescription))
            }.fold(
                RentalAdDamageViewModelOnActionButtonClickedClosure1x1(this@RentalAdDamageViewModel),
                RentalAdDamageViewModelOnActionButtonClickedClosure1x2(this@RentalAdDamageViewModel),
            )
        }
    }

    fun onDescriptionChanged(value: String) {
        // The handler is called as a function, which hands the value to its change and debounce
        // logic.
        rentalAdDamageDescriptionValueChangeHandler(value)
    }

    fun onRentalAdDamageDescriptionChanged(rentalAdDamageDescription: String) {
        // Same path as onDescriptionChanged; both names reach the one handler.
        onDescriptionChanged(rentalAdDamageDescription)
    }

    fun onRentalAdDamagePictureClicked(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        // Request code 1109; FullScreenRentalAdDamagePictureViewModel.onDeleteClicked finishes
        // with code 404 and the picture as a JSON string.
        navigate(ScreenNavigation.StartForResult(FullScreenRentalAdDamagePictureScreenArgs(rentalAdDamagePicture), 1109))
    }

    fun onAddRentalAdDamagePicture() {
        // Starts the picture selection flow with its default args under request code 108.
        navigate(ScreenNavigation.StartForResult(SelectPictureFlowScreenArgs.DEFAULT, 108))
    }

    fun onAddRentalAdDamagePictureSucceeded(pictureFilePath: Path) {
        viewModelScope.launch {
            // This update finishes before the upload below is sent, since both run in order in one
            // coroutine.
            updateExistingContentsIfNeeded(
                RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x1(),
                RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x2(),
            )
            with(RentalAdEndpoints) {
                // Uploads the picked file under the ad and damage ids; closures 1x3 and 1x4 handle
                // the outcome with this view model.
                backendClient.uploadRentalAdDamagePicture(args.rentalAdId, args.damageId, pictureFilePath)
            }.fold(
                RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x3(this@RentalAdDamageViewModel),
                RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x4(this@RentalAdDamageViewModel),
            )
        }
    }

    fun onAddRentalAdDamagePictureFailed() {
        // Only shows the unknown-error HUD; the state and contents are left as they were.
        showProgressHUD(ProgressHUDState.errorUnknown())
    }

    fun onDeleteRentalAdDamagePicture(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        viewModelScope.launch {
            with(RentalAdEndpoints) {
                // Unlike the other requests, no state event is recorded before this delete; the
                // picture is identified by its pictureId.
                backendClient.deleteRentalAdDamagePicture(args.rentalAdId, args.damageId, rentalAdDamagePicture.pictureId)
            }.fold(
                RentalAdDamageViewModelOnDeleteRentalAdDamagePictureClosure1x1(this@RentalAdDamageViewModel),
                RentalAdDamageViewModelOnDeleteRentalAdDamagePictureClosure1x2(this@RentalAdDamageViewModel),
            )
        }
    }

    // Asks for confirmation first; the dialog calls onDeleteDamageConfirmed.
    fun onDeleteDamage() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdDamageViewModelOnDeleteDamageClosure1x1(),
                RentalAdDamageViewModelOnDeleteDamageClosure1x2(),
            )
        }
    }

    fun onDeleteDamageDialogDismissed() {
        viewModelScope.launch {
            // Undoes onDeleteDamage through the same contents update helper, with its own closure
            // pair.
            updateExistingContentsIfNeeded(
                RentalAdDamageViewModelOnDeleteDamageDialogDismissedClosure1x1(),
                RentalAdDamageViewModelOnDeleteDamageDialogDismissedClosure1x2(),
            )
        }
    }

    fun onDeleteDamageConfirmed() {
        // Unlike onActionButtonClicked, this launch does not read contents, only the state to
        // record the event on.
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Deletes the whole damage; closures 1x1 and 1x2 handle the outcome with this view
            // model.
            with(RentalAdEndpoints) { backendClient.deleteRentalAdDamage(args.rentalAdId, args.damageId) }.fold(
                RentalAdDamageViewModelOnDeleteDamageConfirmedClosure1x1(this@RentalAdDamageViewModel),
                RentalAdDamageViewModelOnDeleteDamageConfirmedClosure1x2(this@RentalAdDamageViewModel),
            )
        }
    }

    /**
     * Loads the damage when nothing is shown yet, otherwise refreshes its pictures, so pictures
     * added or deleted on other screens appear when returning here.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // Checked in order: no contents at all means load, contents not yet Updated means a
            // picture refresh, and Updated contents mean nothing.
            when (it) {
                !is ScreenState.ScreenStateWithContents -> load()
                // Reached only for states that hold contents, since the branch above takes the
                // rest, so the refresh can copy into them.
                !is ScreenState.ScreenStateWithContents.Updated -> updatePictures()
                else -> {}
            }
        }
    }
}
