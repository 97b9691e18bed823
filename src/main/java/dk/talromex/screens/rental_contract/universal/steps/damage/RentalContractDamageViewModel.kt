/*
 * Drives the damage step screen from the backend's damage record: onResume loads it, user edits
 * arrive through the three text handlers and onIncidentDateTimeChanged, and the action button
 * posts the edited fields back. load, the save and the delete each first move the state to
 * UPDATE_INITIATED and then fold the backend result into a pair of closures, the error case first;
 * updateDamagePictures skips that step. Pictures enter through onAddDamagePictureSucceeded, which
 * the retry path reuses, and retake and retry drop failed items through withoutDamagePictureItem.
 * Results come back under request code 309 for the picture flow and 310 for the date picker.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

/**
 * One damage of a rental contract step: its texts, incident time and pictures. Text edits are
 * shown at once and marked as in progress until the debounced value lands; pictures upload one by
 * one and the damage is saved or deleted on the backend.
 */
class RentalContractDamageViewModel @Inject constructor() :
    ScreenViewModel<RentalContractDamageScreenArgs, RentalContractDamageScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractDamageScreenContents>, which a plain class literal would lose to
     * erasure, so Jackson can deserialize the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractDamageScreenContents>>() {}

    /**
     * One handler per text field; both callbacks only launch a coroutine in viewModelScope, so
     * they return at once and their work is cancelled when the ViewModel is cleared.
     */
    private val descriptionValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelDescriptionValueChangeHandlerOnValueChangeClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelDescriptionValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }
        }

    /**
     * Same shape as the description handler but for the what-happened field; its closures receive
     * this ViewModel and the raw typed string.
     */
    private val whatHappenedValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelWhatHappenedValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }
        }

    /**
     * Same shape again for other comments; keeping a separate instance per field keeps each
     * field's immediate and debounced callbacks apart from the others.
     */
    private val otherCommentsValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = RentalContractDamageViewModelOtherCommentsValueChangeHandlerOnValueChangeDebouncedClosure1x1(this@RentalContractDamageViewModel, value),
                )
            }
        }

    /**
     * The damage is fetched once; returning to the screen keeps what is shown.
     */
    override fun onResume() {
        super.onResume()
        // Any state lacking contents, whatever its kind, triggers load on each resume until
        // contents arrive; a state with contents skips the request entirely.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    private suspend fun load() {
        // The state change comes before the request, so the screen is already in the update phase
        // while getRentalContractStepDamage runs; the two closures then receive this ViewModel.
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        }
        RentalContractEndpoints.getRentalContractStepDamage(
            backendClient,
            args.rentalId,
            args.rentalContractPhase,
        ).fold(
            RentalContractDamageViewModelLoadClosure1x1(this),
            RentalContractDamageViewModelLoadClosure1x2(this),
        )
    }

    /**
     * Reloads the damage after a picture change, keeping local pictures that are not uploaded yet
     * out of the new list.
     */
    internal suspend fun updateDamagePictures() {
        // Same request as load, but with no UPDATE_INITIATED step, so the picture list is
        // refreshed without passing through the update phase.
        RentalContractEndpoints.getRentalContractStepDamage(
            backendClient,
            args.rentalId,
            args.rentalContractPhase,
        ).fold(
            RentalContractDamageViewModelUpdateDamagePicturesClosure1x1(this),
            RentalContractDamageViewModelUpdateDamagePicturesClosure1x2(this),
        )
    }

    /**
     * Items are matched by equality, so every item equal to the given one is removed and the rest
     * keep their order.
     */
    internal fun withoutDamagePictureItem(
        contents: RentalContractDamageScreenContents,
        damagePictureItem: RentalContractDamagePictureItem,
    ): RentalContractDamageScreenContents =
        contents.copy(rentalContractDamagePictureItems = contents.rentalContractDamagePictureItems.filter { it != damagePictureItem })

    // region UI EVENT HANDLERS

    fun onActionButtonClicked() {
        // Fields are read from the snapshot taken when the coroutine starts; the canProceed check
        // in RentalContractDamageScreenLogic is what keeps the button off while
        // userInputInProgress is set.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val rentalContractDamage = state.contents.rentalContractDamage
            with(RentalContractEndpoints) {
                // Description is the one field sent as a non-null string: a null value is sent as
                // an empty string, while absent or empty optional fields pass null through, e.g. a
                // damage without a whatHappenedField sends whatHappened = null.
                backendClient.postRentalContractStepDamageUpdate(
                    args.rentalId,
                    args.rentalContractPhase,
                    args.rentalContractDamageKind,
                    args.damageId,
                    UpdateRentalContractDamage(
                        description = rentalContractDamage.descriptionField.value ?: "",
                        incidentDateTime = rentalContractDamage.incidentDateTimeField?.value,
                        otherComments = rentalContractDamage.otherCommentsField?.value,
                        whatHappened = rentalContractDamage.whatHappenedField?.value,
                    ),
                )
            }.fold(
                RentalContractDamageViewModelOnActionButtonClickedClosure1x1(this@RentalContractDamageViewModel),
                RentalContractDamageViewModelOnActionButtonClickedClosure1x2(this@RentalContractDamageViewModel),
            )
        }
    }

    fun onAddDamagePicture() {
        // Request code 309 tags the picture-flow result; it must stay distinct from the date
        // picker's code so the two results are not confused.
        navigate(ScreenNavigation.StartForResult(SelectPictureFlowScreenArgs.DEFAULT, 309))
    }

    /**
     * A failed pick only shows a generic error and leaves the picture list unchanged.
     */
    fun onAddDamagePictureFailed() {
        emitMessageErrorUnknown()
    }

    fun onAddDamagePictureSucceeded(pictureFilePath: Path) {
        // The closure gets the picked file path and this ViewModel; onRetryUploadingDamagePicture
        // reuses this entry point with a failed item's stored path.
        viewModelScope.launch(block = RentalContractDamageViewModelOnAddDamagePictureSucceededClosure(pictureFilePath, this))
    }

    /**
     * The failed item is removed before the picker opens, so a cancelled retake loses it.
     */
    fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        // The removal and the navigation run in that order inside one coroutine, so the failed row
        // is gone before the picker opens.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.withNewContents(withoutDamagePictureItem(state.contents, damagePictureItem)))
            onAddDamagePicture()
        }
    }

    /**
     * The failed entry is replaced by a new upload of the same file, so the list never holds two
     * entries for one retry.
     */
    fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.withNewContents(withoutDamagePictureItem(state.contents, damagePictureItem)))
            onAddDamagePictureSucceeded(damagePictureItem.pictureFilePath)
        }
    }

    fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        // Preview and removal both hand the tapped item and this ViewModel to a closure that runs
        // with the current contents snapshot.
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalContractDamageViewModelOnPreviewDamagePictureClosure(damagePictureItem, this),
        )
    }

    fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        viewModelScope.launchWithStateSnapshotRequireContents(
            block = RentalContractDamageViewModelOnRemoveDamagePictureClosure(damagePictureItem, this),
        )
    }

    fun onDescriptionChanged(description: String) {
        // Each keystroke goes to the field's own handler, which decides when onValueChange and
        // onValueChangeDebounced fire.
        descriptionValueChangeHandler.invoke(description)
    }

    fun onWhatHappenedChanged(whatHappened: String) {
        whatHappenedValueChangeHandler.invoke(whatHappened)
    }

    fun onOtherCommentsChanged(otherComments: String) {
        otherCommentsValueChangeHandler.invoke(otherComments)
    }

    /**
     * Opens the date and time picker from the field's minimum, rounded down to 15 minutes, to one
     * year later; request code 310 tells this result apart from the picture flow's 309.
     */
    fun onIncidentDateTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val zoneId = ZoneId.systemDefault()
            // Throws IllegalArgumentException when the damage has no incident date field, so this
            // click must only be reachable when that field exists.
            val incidentDateTimeField = requireNotNull(state.contents.rentalContractDamage.incidentDateTimeField)
            with(DateAndTimeExtraExtensions) {
                // For example a minimum of 14:07 local becomes 14:00, and the maximum is exactly
                // 365 days after that 14:00.
                val minimum = incidentDateTimeField.minimum.toLocalizedDateTime(timeZone = zoneId).floorToMinuteStep(15)
                val maximum = minimum.plusDays(365)
                navigate(
                    ScreenNavigation.StartForResult(
                        DateAndTimePickerScreenArgs(
                            dateTime = incidentDateTimeField.value?.takeIf { it > minimum.toBackendDateTime(timeZone = zoneId) },
                            defaultTime = incidentDateTimeField.default.toLocalizedDateTime(timeZone = zoneId).toBackendTime().floorToMinuteStep(15),
                            maxDateTime = maximum.toBackendDateTime(timeZone = zoneId),
                            minDateTime = minimum.toBackendDateTime(timeZone = zoneId),
                            payload = "",
                            preferredCalendarEndDate = maximum.toBackendDate(),
                            preferredCalendarStartDate = minimum.toBackendDate(),
                            restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(dateTimeIntervals = emptyList(), timeZone = zoneId),
                            scrollDate = null,
                            timeStep = 15,
                            timeZone = zoneId,
                        ),
                        310,
                    ),
                )
            }
        }
    }

    fun onIncidentDateTimeChanged(incidentDateTime: BackendDateTime) {
        // The new value is captured into both closures passed to updateExistingContentsIfNeeded;
        // no backend call happens here.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractDamageViewModelOnIncidentDateTimeChangedClosure1x1(incidentDateTime),
                RentalContractDamageViewModelOnIncidentDateTimeChangedClosure1x2(incidentDateTime),
            )
        }
    }

    fun onDeleteDamage() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractDamageViewModelOnDeleteDamageClosure1x1(),
                RentalContractDamageViewModelOnDeleteDamageClosure1x2(),
            )
        }
    }

    fun onDeleteDamageDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractDamageViewModelOnDeleteDamageDialogDismissedClosure1x1(),
                RentalContractDamageViewModelOnDeleteDamageDialogDismissedClosure1x2(),
            )
        }
    }

    fun onDeleteDamageConfirmed() {
        // Unlike the save, this uses launchWithStateSnapshot, not the contents-requiring variant,
        // since the delete request needs only the ids from args.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) {
                backendClient.postRentalContractStepDamageDelete(
                    args.rentalId,
                    args.rentalContractPhase,
                    args.rentalContractDamageKind,
                    args.damageId,
                )
            }.fold(
                RentalContractDamageViewModelOnDeleteDamageConfirmedClosure1x1(this@RentalContractDamageViewModel),
                RentalContractDamageViewModelOnDeleteDamageConfirmedClosure1x2(this@RentalContractDamageViewModel),
            )
        }
    }

    // endregion
}
