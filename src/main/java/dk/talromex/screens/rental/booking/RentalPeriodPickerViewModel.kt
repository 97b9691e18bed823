/*
 * Runs a screen where the user picks pickup and return dates and times for a rental. It then
 * either returns the chosen period to the caller or stores it in the rental search query and opens
 * search results. State is held by the ScreenViewModel base as a ScreenState wrapping
 * RentalPeriodPickerScreenContents. Each UI event launches a coroutine that reads a snapshot of
 * that state and replaces the contents through updateExistingContentsIfNeeded, using a checker and
 * producer pair. update loads availability for the current period from the backend, and onResume
 * calls it unless the state is already Updated. openTimePicker derives its bounds from that loaded
 * availability, so it works only once contents exist.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalPeriod
import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected collaborators serve different exits: the tracker and search storage serve the
 * search flow, the cache interactor stores places, and the object mapper serializes the modal
 * result.
 */
class RentalPeriodPickerViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val objectMapper: ObjectMapper,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val saveAutoCompleteResultInCacheInteractor: SaveAutoCompleteResultInCacheInteractor,
) : ScreenViewModel<RentalPeriodPickerScreenArgs, RentalPeriodPickerScreenContents>() {
    /**
     * A Jackson TypeReference captures the full generic ScreenState type, which a plain class
     * literal cannot express because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalPeriodPickerScreenContents>> =
        RentalPeriodPickerViewModelStateTypeReferenceClosure()

    /**
     * Picks the date belonging to the active side, so it returns null while that side has no date
     * yet; for example, RETURN with returnDate null gives null.
     */
    internal fun getScrollDateForRentalPeriodSide(
        rentalPeriodSide: RentalPeriodSide,
        pickupDate: LocalDate?,
        returnDate: LocalDate?,
    ): LocalDate? = when (rentalPeriodSide) {
        RentalPeriodSide.PICKUP -> pickupDate
        RentalPeriodSide.RETURN -> returnDate
    }

    /**
     * Builds a time picker for the active side and installs it as bottom-sheet content; the
     * RequireContents launcher means this runs only once availability contents are loaded.
     */
    internal fun openTimePicker() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // This is the time already chosen for the active side; it may be null, which triggers
            // the defaults below.
            val timePickerTime = when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupTime
                RentalPeriodSide.RETURN -> contents.returnTime
            }
            // Times before 00:15 are never selectable.
            val unavailableTimeIntervals =
            listOf(
                BackendTimeInterval(
                    LocalTime.of(0, 0),
                    LocalTime.of(0, 14),
                ),
            ) + when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.rentalAvailability.unavailablePickupTimeIntervals
                RentalPeriodSide.RETURN -> contents.rentalAvailability.unavailableReturnTimeIntervals
            }
            // The same bounds both clamp the initial time below and limit the picker itself, so
            // the initial time always falls inside what the picker allows.
            val maxTime = RentalPeriodPickerScreenLogic.computeMaxTime(contents)
            val minTime = RentalPeriodPickerScreenLogic.computeMinTime(contents)
            val date = when (contents.rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> contents.pickupDate
                RentalPeriodSide.RETURN -> contents.returnDate
            }
            // Today is taken in the rental's time zone rather than the device's, so near midnight
            // the two can disagree about which day is today.
            val today = LocalDate.now(contents.rentalAvailability.timeZone)
            // With no chosen time, a selected date of today starts one hour after minTime, so a
            // minTime of 14:00 gives 15:00; any other date, including null, uses the side's
            // default.
            val currentTime =
            timePickerTime
                ?: when {
                    date == today -> minTime.plusMinutes(60L)
                    contents.rentalPeriodSide == RentalPeriodSide.PICKUP -> DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL
                    else -> DateAndTimePickersLogic.DEFAULT_TIME_TO_RENTAL
                }
            val initialTime = with(DateAndTimeExtraExtensions) {
                // Only out-of-range values are adjusted: for example, 23:50 against a maxTime of
                // 22:00 takes the max branch, while an in-range value passes through unchanged.
                when {
                    currentTime < minTime -> minTime.ceilToMinuteStep(15)
                    currentTime > maxTime -> maxTime.floorToMinuteStep(15)
                    else -> currentTime
                }
            }
            // The step of 15 passed here matches the step used for rounding above, which keeps the
            // initial time and the picker steps consistent.
            val timePickerContent = RentalPeriodPickerScreenContents.BottomSheetContent.TimePicker(
                TimePickerConfiguration(
                    DateAndTimeLocale.default,
                    0,
                    maxTime,
                    minTime,
                    15,
                    unavailableTimeIntervals,
                    initialTime,
                ).sanitize(),
            )
            // Both objects wrap the same picker content, and the contents are replaced only when
            // the checker reports a change is needed.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOpenTimePickerClosure1x1(timePickerContent),
                newContentsProducer = RentalPeriodPickerViewModelOpenTimePickerClosure1x2(timePickerContent),
            )
        }
    }

    /**
     * Refreshes availability for the period currently shown, or for the period in the screen
     * arguments before any contents exist.
     */
    internal suspend fun update() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val contents = state.contentsOrNull()
            val pickupDateTime: BackendDateTime?
            val returnDateTime: BackendDateTime?
            if (contents != null) {
                // The local dates and times are interpreted in the rental's own time zone from the
                // previous load.
                val timeZone = contents.rentalAvailability.timeZone
                val pickupDate = contents.pickupDate
                pickupDateTime =
                if (pickupDate != null) {
                    // A missing time falls back to the start of the day, so a date alone still
                    // yields a datetime; only a missing date yields null.
                    LocalizedDateTime.of(
                        date = pickupDate,
                        time = contents.pickupTime
                            ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                } else {
                    null
                }
                val returnDate = contents.returnDate
                returnDateTime =
                if (returnDate != null) {
                    LocalizedDateTime.of(
                        date = returnDate,
                        time = contents.returnTime
                            ?: DateAndTimeConstants.START_OF_DAY_TIME,
                    ).toBackendDateTime(timeZone)
                } else {
                    null
                }
            } else {
                // On first load there are no contents yet, so the period comes from the screen
                // arguments.
                pickupDateTime = args.pickupDateTime
                returnDateTime = args.returnDateTime
            }
            val call =
            with(RentalBookingEndpoints) { backendClient.getRentalAvailability(rentalId = args.rentalId, pickupDateTime = pickupDateTime, returnDateTime = returnDateTime) }
            // The call is resolved with two handler objects, and only the second receives the
            // contents read before the call, which are null on first load.
            call.fold(
                RentalPeriodPickerViewModelUpdateClosure2x3(this@RentalPeriodPickerViewModel),
                RentalPeriodPickerViewModelUpdateClosure2x4(contents, this@RentalPeriodPickerViewModel),
            )
        }
    }

    /**
     * Confirms the period; it silently does nothing unless contents exist and both dates and both
     * times are set.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            val contents = state.contentsOrNull() ?: return@launchWithStateSnapshot
            val pickupDate = contents.pickupDate ?: return@launchWithStateSnapshot
            val pickupTime = contents.pickupTime ?: return@launchWithStateSnapshot
            val returnDate = contents.returnDate ?: return@launchWithStateSnapshot
            val returnTime = contents.returnTime ?: return@launchWithStateSnapshot
            val pickupDateTime =
                LocalizedDateTime.of(
                    date = pickupDate,
                    time = pickupTime,
                )
            val returnDateTime =
                LocalizedDateTime.of(
                    date = returnDate,
                    time = returnTime,
                )
            // Both ends are converted with the availability's time zone so they describe instants
            // at the rental's location.
            val dateTimeInterval =
                BackendDateTimeInterval(
                    fromDateTime = pickupDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                    toDateTime = returnDateTime.toBackendDateTime(contents.rentalAvailability.timeZone),
                )
            // MODAL finishes with RESULT_OK, and RENTAL_SEARCH_FLOW saves the period and
            // continues; every other mode ignores the click.
            when (args.mode) {
                RentalPeriodPickerMode.MODAL ->
                    navigate(
                        ScreenNavigation.FinishWithResult(
                            resultCode = Activity.RESULT_OK,
                            // The result is passed on as a JSON string.
                            resultJSON =
                            objectMapper.writeValueAsString(
                                RentalPeriodPickerScreenResult(
                                    rentalPeriod = RentalPeriod(dateTimeInterval.fromDateTime, dateTimeInterval.toDateTime, contents.rentalAvailability.timeZone),
                                ),
                            ),
                        ),
                    )
                RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> {
                    // The period is cached for a place only when the stored search query has a
                    // place reference.
                    val placeId = rentalSearchQueryStorage.rentalSearchQuery.place?.placeRef
                    if (placeId != null) {
                        saveAutoCompleteResultInCacheInteractor.save(
                            placeId = placeId,
                            period = Pair(dateTimeInterval, contents.rentalAvailability.timeZone),
                        )
                    }
                    // copy replaces only the rental period, and the query is written before
                    // navigating to the results.
                    rentalSearchQueryStorage.rentalSearchQuery =
                    rentalSearchQueryStorage.rentalSearchQuery.copy(
                        rentalPeriod = RentalPeriod(dateTimeInterval.fromDateTime, dateTimeInterval.toDateTime, contents.rentalAvailability.timeZone),
                    )
                    continueToRentalSearchResults()
                }
                else -> {}
            }
        }
    }

    /**
     * Both objects are built without arguments, so the change depends only on the current
     * contents.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalPeriodPickerViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Besides the checker and producer, a third handler that holds this view model is passed as
     * successUpdate.
     */
    fun onDaySelected(dayDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOnDaySelectedClosure1x1(dayDate),
                newContentsProducer = RentalPeriodPickerViewModelOnDaySelectedClosure1x2(dayDate),
                successUpdate = RentalPeriodPickerViewModelOnDaySelectedClosure1x3(this@RentalPeriodPickerViewModel),
            )
        }
    }

    /**
     * Only the producer receives this view model, while the checker works from the contents alone.
     */
    fun onPickupDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOnPickupDateTimeClickedClosure1x1(),
                newContentsProducer = RentalPeriodPickerViewModelOnPickupDateTimeClickedClosure1x2(this@RentalPeriodPickerViewModel),
            )
        }
    }

    /**
     * A state already Updated is only refreshed with the locale read now; any other state triggers
     * a full reload through update.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    val dateTimeLocale = DateAndTimeLocale.default
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = RentalPeriodPickerViewModelOnResumeClosure1x1(dateTimeLocale),
                        newContentsProducer = RentalPeriodPickerViewModelOnResumeClosure1x2(dateTimeLocale),
                    )
                }
                else -> update()
            }
        }
    }

    /**
     * This mirrors onPickupDateTimeClicked, using the return-side handler objects.
     */
    fun onReturnDateTimeClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOnReturnDateTimeClickedClosure1x1(),
                newContentsProducer = RentalPeriodPickerViewModelOnReturnDateTimeClickedClosure1x2(this@RentalPeriodPickerViewModel),
            )
        }
    }

    /**
     * Skipping goes straight to search results and leaves the stored rental period unchanged.
     */
    fun onSkipClicked() {
        continueToRentalSearchResults()
    }

    /**
     * Like onDaySelected, this also passes a successUpdate handler that holds this view model.
     */
    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalPeriodPickerViewModelOnTimeChangedClosure1x1(time),
                newContentsProducer = RentalPeriodPickerViewModelOnTimeChangedClosure1x2(time),
                successUpdate = RentalPeriodPickerViewModelOnTimeChangedClosure1x3(this@RentalPeriodPickerViewModel),
            )
        }
    }

    /**
     * This only delegates, so tapping the time field and opening the picker share the same bounds
     * logic.
     */
    fun onTimeClicked() {
        openTimePicker()
    }

    /**
     * The search intent is posted in its own coroutine, so tracking and navigation below run right
     * away and never wait for the backend result.
     */
    private fun continueToRentalSearchResults() {
        viewModelScope.launch {
            with(RentalAdEndpoints) { backendClient.postRentalAdSearchIntent() }.fold(
                RentalPeriodPickerViewModelContinueToRentalSearchResultsClosure1x1(),
                RentalPeriodPickerViewModelContinueToRentalSearchResultsClosure1x2(),
            )
        }
        firebaseEventTracker.track(event = FirebaseEvent.RENTAL_AD_SEARCH)
        // The new stack places the main screen beneath the results, which open in list mode with
        // empty arguments.
        navigate(
            ScreenNavigation.StartStack(
                argsList =
                listOf<ScreenArgs>(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalSearchResultsScreenArgs(
                        emptyList(),
                        null,
                        null,
                        RentalSearchResultsMode.LIST,
                        emptyMap(),
                    ),
                ),
            ),
        )
    }
}
