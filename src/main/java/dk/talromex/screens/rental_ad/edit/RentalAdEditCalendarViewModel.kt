/*
 * Drives the screen for editing a rental ad's calendar: it loads the calendar from the backend,
 * keeps the selected dates in the screen contents, and turns the chosen edit action into a
 * navigation or a backend post. The paths that touch the backend (update, freeSelectedDates and
 * onDeleteRecurringOccupancyClicked) first mark the state UPDATE_INITIATED and then fold the
 * backend result into a recover handler and a transform handler. The two posting paths then clear
 * the selection and reload. updateJob holds the latest of these jobs, and update() cancels it
 * before starting a new load. Changes to the selection, bottom sheet, alert dialog and scroll
 * target go through updateExistingContentsIfNeeded, which takes a checker and a producer.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints.getRentalAdCalendar
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints.postRentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints.postRentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesClearDates
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesStopRecurrences
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionEditAction
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Arguments carry rentalAdId, which is used for every backend call and for the navigation
 * arguments. The contents hold the selected dates, the occupancies manager, the calendar and its
 * flattened items.
 */
class RentalAdEditCalendarViewModel @Inject constructor() : ScreenViewModel<RentalAdEditCalendarScreenArgs, RentalAdEditCalendarScreenContents>() {

    /**
     * This is the job of the most recent load or post. It is null until the first one starts, and
     * update() cancels it so that an older load cannot overwrite a newer one.
     */
    private var updateJob: Job? = null

    /**
     * A Jackson TypeReference that keeps the full generic type
     * ScreenState<RentalAdEditCalendarScreenContents>, which type erasure would otherwise lose.
     */
    override var stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarScreenContents>> = RentalAdEditCalendarViewModelStateTypeReferenceClosure()

    private fun blockSelectedDates() {
        // This needs existing contents, because the block screen receives the current selected
        // dates. Nothing is reloaded here. onBlockCreated clears the selection and reloads.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                screenNavigation = ScreenNavigation.StartForResult(
                    args = RentalAdEditCalendarBlockScreenArgs(state.contents.selectedDates, args.rentalAdId),
                    // Request code for the result of the block screen
                    requestCode = 7812,
                ),
            )
        }
    }

    /**
     * Each selected date expands into the occupancies that cover it, and each occupancy becomes an
     * item based on its details type. Items are then collapsed across dates. For example, if two
     * selected days both fall inside rental 42, only one Rental item remains, built from the first
     * day in list order. An empty selection gives an empty list, because the horizon check also
     * needs a selected date.
     */
    fun buildRentalAdCalendarSelectionItems(
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDates: List<LocalDate>,
    ): List<RentalAdCalendarSelectionItem> {
        // The manager's calendar supplies the time zone for every item and the optional booking
        // horizon.
        val rentalAdCalendar = rentalAdOccupanciesManager.rentalAdCalendar
        val calendarTimeZone = rentalAdCalendar.timeZone
        // This may be null, in which case no horizon item is ever added.
        val calendarHorizon = rentalAdCalendar.calendarHorizon

        return selectedDates
            .flatMap { date ->
                rentalAdOccupanciesManager
                    .getRentalAdOccupanciesForDate(date)
                    .distinctBy { it.rentalAdCalendarPeriod }
                    .map { occupancy ->
                        when (val details = requireNotNull(occupancy.rentalAdCalendarPeriod.details)) {
                            is RentalAdCalendar.Period.Details.CarOccupancyDetails -> {
                                // Occupancy items record the selected date that produced them.
                                // After deduplication, this is the earliest date in list order for
                                // that occupancy.
                                RentalAdCalendarSelectionItem.Occupancy(
                                    occupancyId = details.id,
                                    period = BackendDateTimeInterval(occupancy.rentalAdCalendarPeriod.from, occupancy.rentalAdCalendarPeriod.to),
                                    recurring = details.recurring,
                                    blockerName = details.blockerName,
                                    selectedDate = date,
                                    timeZone = calendarTimeZone,
                                )
                            }
                            is RentalAdCalendar.Period.Details.GetAroundBlockerDetails -> {
                                // Blocker items are keyed by id alone in the later distinctBy, so
                                // the same blocker seen on several dates appears once.
                                RentalAdCalendarSelectionItem.GetAroundBlocker(
                                    explainer = details.explainer,
                                    heading = details.heading,
                                    id = details.id,
                                    period = BackendDateTimeInterval(occupancy.rentalAdCalendarPeriod.from, occupancy.rentalAdCalendarPeriod.to),
                                    selectedDate = date,
                                    timeZone = calendarTimeZone,
                                    trailingImage = details.trailingImage,
                                    url = details.url,
                                )
                            }
                            is RentalAdCalendar.Period.Details.RentalDetails -> {
                                // Rental items carry no selected date, so the same rental on
                                // several dates yields identical items apart from the occupancy
                                // period.
                                RentalAdCalendarSelectionItem.Rental(
                                    period = BackendDateTimeInterval(occupancy.rentalAdCalendarPeriod.from, occupancy.rentalAdCalendarPeriod.to),
                                    readOnly = details.readOnly,
                                    rentalId = details.rentalId,
                                    renterAvatar = details.renterAvatar,
                                    renterName = details.renterName,
                                    timeZone = calendarTimeZone,
                                )
                            }
                        }
                    }
            }
            .distinctBy {
                // The Occupancy key pairs the id with the recurrence id, which may be null. The
                // same occupancy id with different recurrences therefore stays as separate items.
                // The horizon branch exists only because the when must be exhaustive: the flatMap
                // never produces that item type.
                when (it) {
                    is RentalAdCalendarSelectionItem.CalendarHorizon ->
                        null
                    is RentalAdCalendarSelectionItem.Occupancy ->
                        it.occupancyId to it.recurring?.id
                    is RentalAdCalendarSelectionItem.Rental ->
                        it.rentalId
                    is RentalAdCalendarSelectionItem.GetAroundBlocker ->
                        it.id
                }
            }
            .run {
                // The calendar horizon item is added when any selected date lies at or after the horizon start
                if (calendarHorizon == null || selectedDates.none { it >= calendarHorizon.from.toLocalizedDateTime(calendarTimeZone).toBackendDate() })
                    // The list is returned unchanged when there is no horizon, or when every
                    // selected date falls before the horizon start converted into the calendar's
                    // time zone.
                    this
                else
                    this + listOf(RentalAdCalendarSelectionItem.CalendarHorizon(calendarHorizon))
            }
    }

    /**
     * This launches its own coroutine and returns at once. Callers that follow it with update() do
     * not wait for the selection to be cleared.
     */
    private fun clearSelection() {
        viewModelScope.launch {
            // Neither the checker nor the producer takes selection arguments. The producer
            // receives the view model.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelClearSelectionClosure1x1(),
                newContentsProducer = RentalAdEditCalendarViewModelClearSelectionClosure1x2(this@RentalAdEditCalendarViewModel),
            )
        }
    }

    /**
     * Returns the position in the flat calendar item list that the UI should scroll to for
     * scrollDate. It returns null when no matching day exists, for example when the date lies
     * outside the loaded range.
     */
    fun computeScrollDateIndex(
        rentalAdCalendarItems: List<RentalAdCalendarItem>,
        scrollDate: LocalDate,
    ): Int? {
        val index = rentalAdCalendarItems.indexOfFirst {
            // The month check skips copies of a day that are shown padded into a neighbouring
            // month's block. A day on the 1st of a month that also appears at the end of the
            // previous month's block therefore matches only in its own month.
            it is RentalAdCalendarItem.Day &&
                it.date == scrollDate &&
                it.date.toYearMonth() == it.displayedYearMonth
        }

        // indexOfFirst signals no match with -1, and that is turned into null for callers.
        return if (index == -1)
            null
        else
            index
    }

    /**
     * Posts the selected dates to the backend to be cleared. Like blocking, it needs existing
     * contents, because the selected dates come from the snapshot.
     */
    private fun freeSelectedDates() {
        updateJob =
            viewModelScope.launchWithStateSnapshotRequireContents { state ->
                updateState(
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED),
                )

                // The request is built from the snapshot's selected dates, not from the live
                // state. A date picked after the launch is not included.
                backendClient.postRentalAdCalendarOccupanciesClearDates(
                        args.rentalAdId,
                        RentalAdCalendarOccupanciesClearDates(state.contents.selectedDates),
                    ).fold(
                    recover = RentalAdEditCalendarViewModelFreeSelectedDatesClosure1x1(this@RentalAdEditCalendarViewModel),
                    transform = RentalAdEditCalendarViewModelFreeSelectedDatesClosure1x2(),
                )

                // This runs after fold returns, whichever of recover or transform handled the
                // result, so the selection is cleared and a reload starts in both cases.
                clearSelection()

                // The reload replaces the calendar with the backend's view after the change.
                update()
            }
    }

    /**
     * Reloads the whole calendar for the ad.
     */
    private fun update() {
        updateJob?.cancel()
        // This uses the snapshot variant that does not require contents, so it also serves the
        // first load, when no contents exist yet.
        updateJob = viewModelScope.launchWithStateSnapshot { state ->

            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED),
            )

            // The recover and transform handlers both receive the view model, and they are where
            // the loaded calendar or the error reaches the state.
            backendClient.getRentalAdCalendar(rentalAdId = args.rentalAdId).fold(
                recover = RentalAdEditCalendarViewModelUpdateClosure1x1(this@RentalAdEditCalendarViewModel),
                transform = RentalAdEditCalendarViewModelUpdateClosure1x2(this@RentalAdEditCalendarViewModel),
            )
        }
    }

    /**
     * Opens the sheet for choosing an edit action for the current selection.
     */
    fun onActionButtonClicked() {
        viewModelScope.launch {
            // The same sheet value goes to both the checker and the producer, so the check and the
            // change refer to the same sheet.
            val bottomSheetContent = RentalAdEditCalendarScreenContents.BottomSheetContent.RentalAdCalendarEditActionSelection
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelOnActionButtonClickedClosure1x1(bottomSheetContent),
                newContentsProducer = RentalAdEditCalendarViewModelOnActionButtonClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * Called when a block has been created. It resets the selection and reloads the calendar so
     * that the new block shows.
     */
    fun onBlockCreated() {
        clearSelection()
        update()
    }

    /**
     * Neither closure takes arguments here.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelOnBottomSheetClosedClosure1x1(),
                newContentsProducer = RentalAdEditCalendarViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Neither closure takes arguments here.
     */
    fun onCalendarHorizonAlertDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelOnCalendarHorizonAlertDialogDismissedClosure1x1(),
                newContentsProducer = RentalAdEditCalendarViewModelOnCalendarHorizonAlertDialogDismissedClosure1x2(),
            )
        }
    }

    /**
     * The state is marked UPDATE_PENDING before the booking settings screen opens. The EDIT_PRICE
     * branch uses the same order.
     */
    fun onCalendarHorizonClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
            )

            navigate(
                screenNavigation = ScreenNavigation.Start(
                    args = RentalAdEditBookingSettingsScreenArgs(rentalAdId = args.rentalAdId),
                ),
            )
        }
    }

    /**
     * Cancelling only drops the selection and does not touch the backend.
     */
    fun onCancelSelectionClicked() {
        clearSelection()
    }

    /**
     * The producer receives the clicked date and the view model. The decision to add or remove the
     * date belongs to that producer.
     */
    fun onDateClicked(date: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelOnDateClickedClosure1x1(),
                newContentsProducer = RentalAdEditCalendarViewModelOnDateClickedClosure1x2(date, this@RentalAdEditCalendarViewModel),
            )
        }
    }

    /**
     * Stops one recurrence of an occupancy. Unlike freeSelectedDates, the snapshot here does not
     * have to hold contents.
     */
    fun onDeleteRecurringOccupancyClicked(
        occupancyId: Long,
        recurrenceId: String,
    ) {
        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->

                updateState(
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED),
                )

                // The occupancy id and recurrence id come from the caller, not from the selection.
                backendClient.postRentalAdCalendarOccupanciesStopRecurrences(
                        args.rentalAdId,
                        RentalAdCalendarOccupanciesStopRecurrences(
                            occupancyId = occupancyId,
                            recurrenceId = recurrenceId,
                        ),
                    ).fold(
                    recover = RentalAdEditCalendarViewModelOnDeleteRecurringOccupancyClickedClosure1x1(this@RentalAdEditCalendarViewModel),
                    transform = RentalAdEditCalendarViewModelOnDeleteRecurringOccupancyClickedClosure1x2(),
                )

                // After either result branch, the selection is cleared and the calendar is
                // reloaded.
                clearSelection()

                update()
            }
    }

    /**
     * Runs the action with no horizon check. onRentalAdCalendarSelectionEditActionSelected calls
     * it directly when no selected date reaches the horizon.
     */
    fun onRentalAdCalendarSelectionEditActionConfirmed(
        rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction,
    ) {
        // BLOCK and FREE go to their own methods. EDIT_PRICE navigates here with the snapshot's
        // selected dates.
        when (rentalAdCalendarSelectionEditAction) {
            RentalAdCalendarSelectionEditAction.BLOCK -> blockSelectedDates()
            RentalAdCalendarSelectionEditAction.FREE -> freeSelectedDates()
            RentalAdCalendarSelectionEditAction.EDIT_PRICE -> {
                viewModelScope.launchWithStateSnapshotRequireContents { state ->
                    updateState(
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
                    )
                    navigate(
                        screenNavigation = ScreenNavigation.Start(
                            args = RentalAdEditCalendarDailyPriceScreenArgs(
                                rentalAdId = args.rentalAdId,
                                selectedDates = state.contents.selectedDates,
                            ),
                        ),
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * When a horizon exists and a selected date is on or after its start date, the producer
     * receives the action instead of running it. Otherwise the action is confirmed immediately.
     */
    fun onRentalAdCalendarSelectionEditActionSelected(
        rentalAdCalendarSelectionEditAction: RentalAdCalendarSelectionEditAction,
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val calendarHorizon = state.contents.rentalAdOccupanciesManager.rentalAdCalendar.calendarHorizon
            // The horizon comes from the manager's calendar, but its date is worked out in the
            // time zone of the contents' calendar. A null horizon gives a null date.
            val calendarHorizonDate = calendarHorizon?.from?.toLocalizedDateTime(state.contents.rentalAdCalendar.timeZone)?.toBackendDate()

            if (calendarHorizon != null && state.contents.selectedDates.any { it >= calendarHorizonDate }) {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalAdEditCalendarViewModelOnRentalAdCalendarSelectionEditActionSelectedClosure1x2(),
                    newContentsProducer = RentalAdEditCalendarViewModelOnRentalAdCalendarSelectionEditActionSelectedClosure1x3(rentalAdCalendarSelectionEditAction),
                )
            } else {
                onRentalAdCalendarSelectionEditActionConfirmed(rentalAdCalendarSelectionEditAction)
            }
        }
    }

    /**
     * This navigates immediately, with no coroutine and no change to the state.
     */
    fun onRentalClicked(rentalId: Long) {
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId),
            ),
        )
    }

    /**
     * The calendar is reloaded on every resume unless the snapshot state is
     * ScreenState.ScreenStateWithContents.Updated.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated)
                update()
        }
    }

    /**
     * Called once the UI has scrolled. Neither closure takes arguments.
     */
    fun onScrollDateScrolled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCalendarViewModelOnScrollDateScrolledClosure1x1(),
                newContentsProducer = RentalAdEditCalendarViewModelOnScrollDateScrolledClosure1x2(),
            )
        }
    }

    /**
     * Today is taken in the calendar's time zone, not the device's.
     */
    fun onTodayActionClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val today = LocalDate.now(state.contents.rentalAdCalendar.timeZone)
            // The index may be null when today is not among the loaded items. Both closures
            // receive it unchanged, null included.
            computeScrollDateIndex(
                rentalAdCalendarItems = state.contents.rentalAdCalendarItems,
                scrollDate = today,
            ).let { index ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = RentalAdEditCalendarViewModelOnTodayActionClickedClosure1x1(index),
                    newContentsProducer = RentalAdEditCalendarViewModelOnTodayActionClickedClosure1x2(index),
                )
            }
        }
    }
}
