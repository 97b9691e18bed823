/*
 * Builds and submits a new calendar occupancy for a rental ad. update() loads the ad's
 * occupancy-creation data, and onResume calls it unless the state is already Updated. The change
 * and picker handlers rewrite the loaded contents through updateExistingContentsIfNeeded. The time
 * zone carried in the loaded data decides what "today" is for both pickers. onActionButtonClicked
 * turns the current contents (dates, optional recurrence, and all-day or a time interval) into one
 * create request and posts it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens_mvp.datetimes.DatePickerScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdEditCalendarBlockViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCalendarBlockScreenArgs, RentalAdEditCalendarBlockScreenContents>() {

    /**
     * Holds the most recent load started by update(), so a newer load can cancel an older one
     * still in flight.
     */
    private var updateJob: Job? = null

    /**
     * Jackson TypeReference keeps the generic contents type of ScreenState, which erasure would
     * otherwise drop when the state is serialized or restored.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCalendarBlockScreenContents>> =
        RentalAdEditCalendarBlockViewModelStateTypeReferenceClosure()

    /**
     * Both pickers share this builder and differ only in the tab that opens first. The selectable
     * range runs from the start to the end of the current day in the listing's time zone, in
     * 15-minute steps. No intervals are restricted.
     */
    private fun buildTimeIntervalPickerConfiguration(
        existingContents: RentalAdEditCalendarBlockScreenContents,
        selectedTab: TimeIntervalPickerConfiguration.Tab,
    ): TimeIntervalPickerConfiguration {
        // "Today" comes from the listing's time zone, not the device's, so near midnight the
        // picker day can differ from the phone's local date.
        val today = LocalDate.now(existingContents.rentalAdCalendarOccupanciesCreate.timeZone)
        // The bounds are built as local start and end of day and then converted with the same time
        // zone, so they describe one local day in backend form.
        val maxTime = LocalizedDateTime.of(
            date = today,
            time = DateAndTimeConstants.END_OF_DAY_TIME,
        ).toBackendDateTime(existingContents.rentalAdCalendarOccupanciesCreate.timeZone)
        val minTime = LocalizedDateTime.of(
            date = today,
            time = DateAndTimeConstants.START_OF_DAY_TIME,
        ).toBackendDateTime(existingContents.rentalAdCalendarOccupanciesCreate.timeZone)
        // fromDate and toDate are both today, while the times come from the current interval in
        // the contents. The picker therefore opens on today, whatever dates the occupancy holds.
        return TimeIntervalPickerConfiguration(
            dateAndTimeLocale = DateAndTimeLocale.default,
            fromDate = today,
            fromTime = existingContents.timeInterval.fromTime,
            fromTitle = L10n.RentalAd.OwnerCalendar.Event.Create.from,
            maxDateTime = maxTime,
            minDateTime = minTime,
            minuteStep = 15,
            restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(
                dateTimeIntervals = listOf(),
                timeZone = existingContents.rentalAdCalendarOccupanciesCreate.timeZone,
            ),
            tab = selectedTab,
            timeZone = existingContents.rentalAdCalendarOccupanciesCreate.timeZone,
            toDate = today,
            toTime = existingContents.timeInterval.toTime,
            toTitle = L10n.RentalAd.OwnerCalendar.Event.Create.to,
        )
    }

    /**
     * Returns the default repeat end for a periodicity, or null when there is no recurrence. From
     * a Monday, WEEKLY gives the next Monday and BIWEEKLY the Monday after that. MONTHLY uses
     * java.time month arithmetic, so a start on the 31st clamps to the last valid day of a shorter
     * next month.
     */
    internal fun computeNewUntil(fromDate: LocalDate, periodicity: RentalAdCalendarOccupancyPeriodicity?): LocalDate? {
        return when (periodicity) {
            null -> null
            RentalAdCalendarOccupancyPeriodicity.WEEKLY -> fromDate.plusWeeks(1)
            RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> fromDate.plusWeeks(2)
            RentalAdCalendarOccupancyPeriodicity.MONTHLY -> fromDate.plusMonths(1)
        }
    }

    private fun update() {
        // Cancelling first means only the latest load can apply its result, for example after
        // repeated resumes.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request uses the rentalAdId from the screen args. The fold then hands its
            // outcome to the two handlers bound to this view model.
            val rentalAdCalendarOccupanciesCreate =
                with(RentalAdEndpoints) { backendClient.getRentalAdCalendarOccupanciesCreate(args.rentalAdId) }
            rentalAdCalendarOccupanciesCreate.fold(
                RentalAdEditCalendarBlockViewModelUpdateClosure1x1(this@RentalAdEditCalendarBlockViewModel),
                RentalAdEditCalendarBlockViewModelUpdateClosure1x2(this@RentalAdEditCalendarBlockViewModel),
            )
        }
    }

    /**
     * A reload runs for every state other than Updated, including loading or failed states.
     * Returning to an already loaded screen therefore keeps the user's unsaved edits.
     */
    override fun onResume() {
        super.onResume()
        // Reload unless the screen already holds freshly updated contents
        viewModelScope.launchWithStateSnapshot { state ->
            val hasContents = state is ScreenState.ScreenStateWithContents.Updated
            if (!hasContents) {
                update()
            }
        }
    }

    /**
     * Reads the current contents once and sends one create request built from them.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val existingContents = stateWithContents.contents
            // The loading HUD is shown before the request is built, and the fold callbacks
            // receive the outcome of the post.
            showProgressHUD(ProgressHUDState.Loading)
            val dates = existingContents.dates
            // Recurrence is optional. When the contents hold none, the request carries null, and
            // only periodicity and until are copied across.
            val recurring = existingContents.recurring?.let { r ->
                RentalAdCalendarOccupancyCreate.Recurring(
                    periodicity = r.periodicity,
                    until = r.until,
                )
            }
            // With allDay set, the stored time interval is ignored entirely. Otherwise its from
            // and to times become the interval's start and end.
            val time = if (existingContents.allDay) {
                RentalAdCalendarOccupancyCreate.Time.AllDay
            } else {
                RentalAdCalendarOccupancyCreate.Time.Interval(
                    start = existingContents.timeInterval.fromTime,
                    end = existingContents.timeInterval.toTime,
                )
            }
            val rentalAdCalendarOccupancyCreate = RentalAdCalendarOccupancyCreate(
                dates = dates,
                recurring = recurring,
                time = time,
            )
            // The post targets the same rentalAdId as the load, and its outcome goes to the two
            // handlers passed to fold.
            with(RentalAdEndpoints) { backendClient.postRentalAdCalendarOccupancy(args.rentalAdId, rentalAdCalendarOccupancyCreate) }.fold(
                RentalAdEditCalendarBlockViewModelOnActionButtonClickedClosure1x1(this@RentalAdEditCalendarBlockViewModel),
                RentalAdEditCalendarBlockViewModelOnActionButtonClickedClosure1x2(this@RentalAdEditCalendarBlockViewModel),
            )
        }
    }

    /**
     * Unlike the click handlers, this does not read a state snapshot first. Any decision about the
     * contents is left to updateExistingContentsIfNeeded and its two handlers.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdEditCalendarBlockViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Opens the time picker on the FROM tab by placing it in the contents as bottom sheet content.
     */
    fun onFromDateTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val timeIntervalPickerConfiguration = buildTimeIntervalPickerConfiguration(
                existingContents = stateWithContents.contents,
                selectedTab = TimeIntervalPickerConfiguration.Tab.FROM,
            )
            // The configuration is built from the snapshot taken when the click was handled, so it
            // reflects the times stored at that moment.
            val bottomSheetContent =
                RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker(timeIntervalPickerConfiguration)
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnFromDateTimeClickedClosure1x1(bottomSheetContent),
                RentalAdEditCalendarBlockViewModelOnFromDateTimeClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * Both the chosen periodicity, which may be null for no repeat, and this view model are passed
     * to the handlers. They can therefore use computeNewUntil.
     */
    fun onPeriodicityChanged(periodicity: RentalAdCalendarOccupancyPeriodicity?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnPeriodicityChangedClosure1x1(periodicity),
                RentalAdEditCalendarBlockViewModelOnPeriodicityChangedClosure1x2(periodicity, this@RentalAdEditCalendarBlockViewModel),
            )
        }
    }

    /**
     * A null until is passed through to the handlers unchanged.
     */
    fun onRepeatEndChanged(until: LocalDate?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnRepeatEndChangedClosure1x1(until),
                RentalAdEditCalendarBlockViewModelOnRepeatEndChangedClosure1x2(until),
            )
        }
    }

    /**
     * Opens the date picker for the repeat end and expects its result back under the repeat-end
     * request code.
     */
    fun onRepeatEndClicked(selectedDate: LocalDate?) {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val today = LocalDate.now(stateWithContents.contents.rentalAdCalendarOccupanciesCreate.timeZone)
            // Caps the repeat end one year ahead. For example, if today is day 10 of a year, the
            // latest date offered is day 10 of the next year, or day 9 when a leap day falls in
            // between.
            val maxDaysForward = 365L
            val maxDate = today.plusDays(maxDaysForward)
            // The earliest selected date is used as the lower bound. min() requires dates to be
            // non-empty and throws NoSuchElementException otherwise.
            val reservedUntil = stateWithContents.contents.dates.min()
            val screenArgs = DatePickerScreenArgs(
                selectedDate,
                maxDate,
                reservedUntil,
                maxDate,
                reservedUntil,
                DateTimeIntervalsManager(
                    dateTimeIntervals = emptyList(),
                    timeZone = stateWithContents.contents.rentalAdCalendarOccupanciesCreate.timeZone,
                ),
                stateWithContents.contents.rentalAdCalendarOccupanciesCreate.timeZone,
            )
            // 1600 identifies the repeat end date result
            navigate(
                ScreenNavigation.StartForResult(
                    screenArgs,
                    RentalAdEditCalendarBlockScreenConstants.REQUEST_CODE_REPEAT_END_DATE_PICKER,
                ),
            )
        }
    }

    /**
     * This is the only handler here that also passes a successUpdate step to
     * updateExistingContentsIfNeeded. Each of the three steps receives the choice and this view
     * model.
     */
    fun onRepeatUntilChanged(until: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x1(until, this@RentalAdEditCalendarBlockViewModel),
                RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x2(until, this@RentalAdEditCalendarBlockViewModel),
                successUpdate = RentalAdEditCalendarBlockViewModelOnRepeatUntilChangedClosure1x3(until, this@RentalAdEditCalendarBlockViewModel),
            )
        }
    }

    /**
     * Receives the interval chosen in the picker and hands it to the two handlers, which decide
     * how the contents change.
     */
    fun onTimeIntervalChanged(timeInterval: BackendTimeInterval) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnTimeIntervalChangedClosure1x1(timeInterval),
                RentalAdEditCalendarBlockViewModelOnTimeIntervalChangedClosure1x2(timeInterval),
            )
        }
    }

    /**
     * Does the same as onFromDateTimeClicked, except that the picker opens on the TO tab.
     */
    fun onToDateTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val timeIntervalPickerConfiguration = buildTimeIntervalPickerConfiguration(
                existingContents = stateWithContents.contents,
                selectedTab = TimeIntervalPickerConfiguration.Tab.TO,
            )
            val bottomSheetContent =
                RentalAdEditCalendarBlockScreenContents.BottomSheetContent.TimeIntervalPicker(timeIntervalPickerConfiguration)
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnToDateTimeClickedClosure1x1(bottomSheetContent),
                RentalAdEditCalendarBlockViewModelOnToDateTimeClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * Needs no argument, so the new all-day value can only come from the existing contents inside
     * the handlers.
     */
    fun onToggleAllDay() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditCalendarBlockViewModelOnToggleAllDayClosure1x1(),
                RentalAdEditCalendarBlockViewModelOnToggleAllDayClosure1x2(),
            )
        }
    }
}
