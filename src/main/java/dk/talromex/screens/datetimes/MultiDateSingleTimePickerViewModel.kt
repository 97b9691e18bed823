/*
 * Drives a picker screen where the user chooses several calendar dates and one shared time of day,
 * then returns them as a JSON result. The first onResume builds the screen contents from args: it
 * snaps the min and max date-times to the minute step, builds the calendar items and finds the
 * month to scroll to. Later resumes and every user event launch a coroutine in viewModelScope and
 * pass a pair of closure objects to updateExistingContentsIfNeeded. onTimeClicked and
 * onActionButtonClicked read the current contents, so they depend on onResume having stored them
 * first.
 */
package dk.talromex.screens.datetimes

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.datetimes.DateAndTimeLocale
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

/**
 * The injected ObjectMapper is used only in onActionButtonClicked, to serialize the picked result.
 */
class MultiDateSingleTimePickerViewModel @Inject constructor(private val objectMapper: ObjectMapper) :
    ScreenViewModel<MultiDateSingleTimePickerScreenArgs, MultiDateSingleTimePickerScreenContents>() {

    /**
     * Jackson needs a TypeReference to keep the generic
     * ScreenState<MultiDateSingleTimePickerScreenContents> type at runtime, because a plain class
     * reference loses its type arguments.
     */
    override val stateTypeReference: TypeReference<ScreenState<MultiDateSingleTimePickerScreenContents>> =
        MultiDateSingleTimePickerViewModelStateTypeReferenceClosure()

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // Like the other event handlers, this passes two closure objects to
            // updateExistingContentsIfNeeded inside viewModelScope, so the work is cancelled when
            // the view model is cleared.
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelOnBottomSheetClosedClosure1x1(),
                MultiDateSingleTimePickerViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    fun onCalendarScrolledToIndex() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelOnCalendarScrolledToIndexClosure1x1(),
                MultiDateSingleTimePickerViewModelOnCalendarScrolledToIndexClosure1x2()
            )
        }
    }

    /**
     * Select a day in the calendar view.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        // The UNAVAILABLE and INVISIBLE branches must stay above the general Day branch; otherwise
        // taps on those days would reach switchDate. Taps on month headers are ignored.
        when {
            calendarItem is CalendarItem.Day && calendarItem.style == CalendarItem.Day.Style.UNAVAILABLE -> {
                // Do nothing.
            }

            calendarItem is CalendarItem.Day && calendarItem.style == CalendarItem.Day.Style.INVISIBLE -> {
                // Do nothing.
            }

            calendarItem is CalendarItem.Day -> switchDate(calendarItem.date)
            calendarItem is CalendarItem.Month -> Unit
        }
    }

    private fun switchDate(date: LocalDate) {
        viewModelScope.launch {
            // The second closure receives the tapped date and this view model.
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelSwitchDateClosure1x1(),
                MultiDateSingleTimePickerViewModelSwitchDateClosure1x2(date, this@MultiDateSingleTimePickerViewModel)
            )
        }
    }

    /**
     * Pick a time through the time picker.
     */
    fun onTimeClicked() {
        // contents.dates.first() throws NoSuchElementException when no date is selected. When no
        // time has been picked yet, the picker opens at defaultTime, and it always opens on the
        // FROM tab.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val timePickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
                date = contents.dates.first(),
                dateAndTimeLocale = contents.dateAndTimeLocale,
                maxDateTime = contents.maxDateTime,
                minDateTime = contents.minDateTime,
                timeStep = contents.timeStep,
                time = contents.time ?: contents.defaultTime,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                tab = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                timeZone = contents.timeZone
            )
            val timePickerContents = MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker(
                timePickerConfiguration = timePickerConfiguration
            )
            // Both closures get the same TimePicker bottom sheet content built above.
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelOnTimeClickedClosure1x1(timePickerContents),
                MultiDateSingleTimePickerViewModelOnTimeClickedClosure1x2(timePickerContents)
            )
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            // Only the second closure receives this view model.
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelOnClearClickedClosure1x1(),
                MultiDateSingleTimePickerViewModelOnClearClickedClosure1x2(this@MultiDateSingleTimePickerViewModel)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Contents are built from args only while the state is not yet Updated. After that, a
        // resume only passes the current locale to the closures, so earlier selections are kept.
        viewModelScope.launchWithStateSnapshot { state ->
            val dateAndTimeLocale = DateAndTimeLocale.default
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // Date times are snapped to the time step, 15 minutes by default
                val minuteStep = args.timeStep ?: 15
                // The default time is rounded down to the step's grid, so with 15 minutes 09:44
                // becomes 09:30.
                val defaultTime = args.defaultTime.floorToMinuteStep(minuteStep)
                // The lower bound is rounded up and the upper bound rounded down to the step's
                // grid, so both stay inside the allowed range. For example with 15 minutes 10:07
                // becomes 10:15 as a minimum and 18:52 becomes 18:45 as a maximum.
                val minDateTimeStepped = args.minDateTime.toLocalizedDateTime(args.timeZone).ceilToMinuteStep(minuteStep)
                // The calendar's first and last dates come from the stepped bounds. For example, a
                // maximum of 23:58 with a 15-minute step floors to 23:45 on the same day.
                val calendarStartDate = minDateTimeStepped.toBackendDate()
                val calendarInitialLocalizedDateTime = minDateTimeStepped.toBackendDateTime(args.timeZone)
                val maxDateTimeStepped = args.maxDateTime.toLocalizedDateTime(args.timeZone).floorToMinuteStep(minuteStep)
                val calendarEndDate = maxDateTimeStepped.toBackendDate()
                val calendarInitialLocalizedDateTimeEnd = maxDateTimeStepped.toBackendDateTime(args.timeZone)
                val calendarDataList: List<CalendarItem> = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = args.dates,
                    maxDate = calendarEndDate,
                    minDate = calendarStartDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager
                )
                // The initial month is the month of the first preselected date, or the calendar
                // start month when no dates were passed in.
                val firstSelectedDate = args.dates.firstOrNull()
                val initialYearMonth = firstSelectedDate?.toYearMonth() ?: calendarStartDate.toYearMonth()
                // indexOf returns -1 when no Month item for that year-month is in the list, and
                // that -1 is stored as the scroll index.
                val selectedItemPosition = calendarDataList.indexOf(
                    CalendarItem.Month(yearMonth = initialYearMonth)
                )
                val contents = MultiDateSingleTimePickerScreenContents(
                    bottomSheetContent = null,
                    calendarItems = calendarDataList,
                    calendarScrollIndex = selectedItemPosition,
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = args.dates,
                    defaultTime = defaultTime,
                    maxDateTime = calendarInitialLocalizedDateTimeEnd,
                    minDateTime = calendarInitialLocalizedDateTime,
                    time = args.time,
                    timeStep = args.timeStep ?: 15,
                    timeZone = args.timeZone
                )
                // Storing an Updated state makes every later resume take the else branch.
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            } else {
                updateExistingContentsIfNeeded(
                    MultiDateSingleTimePickerViewModelOnResumeClosure1x1(dateAndTimeLocale),
                    MultiDateSingleTimePickerViewModelOnResumeClosure1x2(
                        dateAndTimeLocale,
                        this@MultiDateSingleTimePickerViewModel
                    )
                )
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // requireNotNull throws IllegalArgumentException if no time has been chosen.
            val time = requireNotNull(contents.time)
            // Each date is paired with the same time and converted in the screen's time zone. map
            // keeps the order of contents.dates.
            val localizedDates =
                contents.dates.map { date -> LocalizedDateTime.of(date, time).toBackendDateTime(contents.timeZone) }
            // The result finishes the screen with RESULT_OK and passes args.payload through
            // unchanged next to the picked date-times.
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultJSON = objectMapper.writeValueAsString(
                        MultiDateSingleTimePickerScreenResult.Picked(
                            dateTimes = localizedDates,
                            payload = args.payload,
                        )
                    )
                )
            )
        }
    }

    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            // The new time is passed to both closures.
            updateExistingContentsIfNeeded(
                MultiDateSingleTimePickerViewModelOnTimeChangedClosure1x1(time),
                MultiDateSingleTimePickerViewModelOnTimeChangedClosure1x2(time)
            )
        }
    }
}
