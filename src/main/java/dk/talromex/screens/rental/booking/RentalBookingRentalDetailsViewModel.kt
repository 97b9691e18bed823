/*
 * Runs the rental details step of a booking flow. It loads and refreshes the screen contents,
 * handles edits to booking options, the rental period, extra drivers and the profile picture, and
 * moves on to the next screen. Most handlers launch a coroutine in viewModelScope and send the
 * change through updateExistingContentsIfNeeded, giving it a checker and a producer of new
 * contents; edits also give a follow-up step that runs on success. update is the central refresh:
 * it cancels the previous run kept in updateJob, marks the state as updating, and then folds a
 * computed result into a failure handler and a success handler. onResume starts the first load
 * when no contents exist yet.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.core.io.Path
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalBookingRentalDetailsViewModel @Inject constructor() : ScreenViewModel<RentalBookingRentalDetailsScreenArgs, RentalBookingRentalDetailsScreenContents>() {
    /**
     * Holds the most recent run started by update. Only update writes this field, and it cancels
     * the old run before it stores the new one.
     */
    private var updateJob: Job? = null

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalBookingRentalDetailsScreenContents> at runtime. A plain class literal
     * would lose that type to erasure, and Jackson-based code needs it.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingRentalDetailsScreenContents>>() {}

    /**
     * Maps each server key to its text input handler and keeps insertion order. The shown code
     * never removes an entry, so each handler lives as long as this view model.
     */
    private val serverKeyedTextUserInputValueChangeHandlers = LinkedHashMap<String, UserInputValueChangeHandler<String>>()

    // One handler per server key, created on first use and reused afterwards
    private fun getServerKeyedTextUserInputValueChangeHandler(serverKey: String): UserInputValueChangeHandler<String> {
        // getOrPut returns the stored instance for a key it has seen before. Anything a handler
        // keeps between calls therefore stays tied to one field: typing in fields keyed "a" and
        // "b" uses two separate handlers.
        return serverKeyedTextUserInputValueChangeHandlers.getOrPut(serverKey) {
            object : UserInputValueChangeHandler<String>(viewModelScope) {
                /**
                 * The immediate callback passes only the view model to its block; the key and the
                 * typed value are not passed along.
                 */
                override fun onValueChange(value: String) {
                    viewModelScope.launch(
                        block = RentalBookingRentalDetailsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeClosure1x1x1(
                            this@RentalBookingRentalDetailsViewModel
                        )
                    )
                }

                /**
                 * The debounced callback passes the view model, the field's serverKey and the
                 * typed value to its block.
                 */
                override fun onValueChangeDebounced(value: String) {
                    viewModelScope.launch(
                        block = RentalBookingRentalDetailsViewModelGetServerKeyedTextUserInputValueChangeHandlerOnValueChangeDebouncedClosure1x1x1(
                            this@RentalBookingRentalDetailsViewModel,
                            serverKey,
                            value
                        )
                    )
                }
            }
        }
    }

    /**
     * The UI calls this for every text change. The change goes to the handler for that field,
     * which is created on the first change for that key.
     */
    fun onOptionElementTextChanged(serverKey: String, value: String) =
        getServerKeyedTextUserInputValueChangeHandler(serverKey).invoke(value)

    /**
     * Needs loaded contents. It marks the state UPDATE_PENDING before navigating, so the screen
     * shows it is moving on.
     */
    internal fun continueFlow() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // If requireApproval is true, the renter validation web screen opens next. If it is
            // false, the flow goes straight to payment. Both screens get the same rentalId.
            if (contents.contents.rentalBookingOptions.requireApproval) {
                navigate(ScreenNavigation.Start(RenterValidationWebScreenArgs(args.rentalId)))
            } else {
                navigate(ScreenNavigation.Start(RentalBookingPaymentScreenArgs(args.rentalId)))
            }
        }
    }

    /**
     * The source is passed only on the first load from onResume. submit is true only when the
     * action button is pressed; every other caller passes false.
     */
    internal fun update(source: String? = null, submit: Boolean) {
        // Cancelling first means only the newest update can apply its result. If onResume and the
        // action button fire close together, the older run stops.
        updateJob?.cancel()
        // The snapshot taken at launch becomes oldScreenState. It is used both for the
        // UPDATE_INITIATED event and later in the fold.
        updateJob = viewModelScope.launchWithStateSnapshot { oldScreenState ->
            updateState(oldScreenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // requireContents = false lets this step run before any contents are loaded, which is
            // the case on the first load.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelUpdateClosure1x1(submit),
                newContentsProducer = RentalBookingRentalDetailsViewModelUpdateClosure1x2(submit),
                requireContents = false
            )

            // Arrow's fold runs the block. A raised error goes to the first handler; a normal
            // result goes to the second handler, which also receives submit.
            RentalBookingRentalDetailsViewModelUpdateClosure1x3(
                    oldScreenState,
                    submit,
                    this@RentalBookingRentalDetailsViewModel,
                    source
                ).fold(
                RentalBookingRentalDetailsViewModelUpdateClosure1x4(this@RentalBookingRentalDetailsViewModel),
                RentalBookingRentalDetailsViewModelUpdateClosure1x5(this@RentalBookingRentalDetailsViewModel, submit)
            )
        }
    }

    /**
     * Uses the same path as a refresh, but with submit = true.
     */
    fun onActionButtonClicked() {
        update(submit = true)
    }

    /**
     * No successUpdate is given here, so closing the sheet only changes contents and runs no
     * follow-up step.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    /**
     * The result may be null, and it is passed to the producer unchanged. A follow-up step runs
     * only on success.
     */
    fun onExtraDriverInformationAdded(extraDriverScreenResult: RentalBookingRentalDetailsExtraDriverScreenResult?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x2(extraDriverScreenResult),
                successUpdate = RentalBookingRentalDetailsViewModelOnExtraDriverInformationAddedClosure1x3(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    /**
     * Opens the picture picker with the front camera and selfie cropping. The result comes back
     * under REQUEST_CODE_UPLOAD_PROFILE_PICTURE.
     */
    fun onMissingProfilePictureElementClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                    cameraLensFacing = CameraLensFacing.FRONT,
                    cropMode = CropMode.SELFIE
                ),
                requestCode = RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_UPLOAD_PROFILE_PICTURE
            )
        )
    }

    /**
     * Changes the displayed contents only; no follow-up step is given.
     */
    fun onMoreInformationElementClicked(moreInformationElement: RentalBookingOptions.Section.LegacySection.Element.MoreInformation) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnMoreInformationElementClickedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnMoreInformationElementClickedClosure1x2(moreInformationElement)
            )
        }
    }

    /**
     * A checkbox edit gives the option and its new selected flag to the producer. The success step
     * receives the view model.
     */
    fun onOptionElementCheckboxChanged(optionElement: RentalBookingOptions.Section.LegacySection.Element.Option, selected: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x2(optionElement, selected),
                successUpdate = RentalBookingRentalDetailsViewModelOnOptionElementCheckboxChangedClosure1x3(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    /**
     * Replaces the selection for the option with this serverKey, then runs the success step.
     */
    fun onOptionElementListValueChanged(selectedValue: RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue, serverKey: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x2(serverKey, selectedValue),
                successUpdate = RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x3(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    /**
     * Passes the title, the choices, the current key and the serverKey to the producer. No
     * follow-up step runs.
     */
    fun onOptionElementListValueSelectionClicked(
        bottomSheetTitle: String,
        listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
        selectedValueKey: String,
        serverKey: String
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnOptionElementListValueSelectionClickedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnOptionElementListValueSelectionClickedClosure1x2(
                    bottomSheetTitle,
                    listValues,
                    selectedValueKey,
                    serverKey
                )
            )
        }
    }

    /**
     * Marks the state UPDATE_PENDING for every action before checking which action it is.
     */
    fun onOptionElementPillActionClicked(action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill.Action) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // Only LOCATION leads anywhere: the delivery options screen for this rental.
            when (action) {
                RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill.Action.LOCATION -> navigate(
                    ScreenNavigation.Start(
                        RentalBookingOptionsDeliveryScreenArgs(rentalId = args.rentalId)
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * The chosen radio control and its option go to the producer. The success step runs after the
     * contents change.
     */
    fun onOptionElementRadioChanged(control: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio, optionElement: RentalBookingOptions.Section.LegacySection.Element.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnOptionElementRadioChangedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnOptionElementRadioChangedClosure1x2(optionElement, control),
                successUpdate = RentalBookingRentalDetailsViewModelOnOptionElementRadioChangedClosure1x3(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    /**
     * The new interval goes to the producer, and the success step runs after the contents change.
     */
    fun onPeriodChanged(periodDateTimeInterval: BackendDateTimeInterval) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalBookingRentalDetailsViewModelOnPeriodChangedClosure1x1(),
                newContentsProducer = RentalBookingRentalDetailsViewModelOnPeriodChangedClosure1x2(periodDateTimeInterval),
                successUpdate = RentalBookingRentalDetailsViewModelOnPeriodChangedClosure1x3(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    /**
     * Opens the period picker on the pickup side with pickup selection enabled. If period is null,
     * both times are passed as null.
     */
    fun onPickupDateAndTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                ScreenNavigation.StartForResult(
                    args = RentalPeriodPickerScreenArgs(
                        automaticallyOpenTimePicker = false,
                        mode = RentalPeriodPickerMode.MODAL,
                        pickupDateTime = contents.contents.rentalBookingOptions.period?.startDateTime,
                        pickupSelectionDisabled = false,
                        rentalId = args.rentalId,
                        rentalPeriodSide = RentalPeriodSide.PICKUP,
                        returnDateTime = contents.contents.rentalBookingOptions.period?.endDateTime
                    ),
                    requestCode = RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_RENTAL_PERIOD
                )
            )
        }
    }

    /**
     * The loading HUD is shown before the upload starts. The upload runs in the UserEndpoints
     * scope using backendClient and fileSystem, and its result is folded into a failure handler
     * and a success handler.
     */
    fun onProfilePictureUpdated(pictureFilePath: Path) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            with(UserEndpoints) { backendClient.uploadEditProfileUserPicture(fileSystem, pictureFilePath) }.fold(
                RentalBookingRentalDetailsViewModelOnProfilePictureUpdatedClosure1x1(this@RentalBookingRentalDetailsViewModel),
                RentalBookingRentalDetailsViewModelOnProfilePictureUpdatedClosure1x2(this@RentalBookingRentalDetailsViewModel)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // On the first visit, when no contents exist, this tracks RENTAL_DETAILS_STEP and loads
        // with args.source. On later resumes it refreshes without a source, unless the state is
        // already Updating or Updated.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<*>) {
                appEventTracker.track(AppEvent.RENTAL_DETAILS_STEP)
                update(args.source, submit = false)
            } else if (state !is ScreenState.ScreenStateWithContents.Updating<*> &&
                state !is ScreenState.ScreenStateWithContents.Updated<*>
            ) {
                update(submit = false)
            }
        }
    }

    /**
     * Same as pickup, but on the return side. Pickup selection is disabled when
     * period.startDisabled is true; if period is null, it falls back to false.
     */
    fun onReturnDateAndTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            navigate(
                ScreenNavigation.StartForResult(
                    args = RentalPeriodPickerScreenArgs(
                        automaticallyOpenTimePicker = false,
                        mode = RentalPeriodPickerMode.MODAL,
                        pickupDateTime = contents.contents.rentalBookingOptions.period?.startDateTime,
                        pickupSelectionDisabled = contents.contents.rentalBookingOptions.period?.startDisabled ?: false,
                        rentalId = args.rentalId,
                        rentalPeriodSide = RentalPeriodSide.RETURN,
                        returnDateTime = contents.contents.rentalBookingOptions.period?.endDateTime
                    ),
                    requestCode = RentalBookingRentalDetailsScreenConstants.REQUEST_CODE_RENTAL_PERIOD
                )
            )
        }
    }

    /**
     * Opens the price breakdown for this rental without touching the screen state.
     */
    fun onViewOrderClicked() {
        navigate(
            ScreenNavigation.Start(
                args = RentalBookingPriceBreakdownScreenArgs(
                    rentalId = args.rentalId
                )
            )
        )
    }
}
