/*
 * Holds the state of a date and time picker screen and turns user actions into state updates or a
 * finished result. On the first resume it builds the contents from the screen args. The initial,
 * minimum and maximum date-times are converted to the args time zone and snapped to the minute
 * step, and the calendar items and starting scroll index are derived from them. Later events
 * (calendar taps, scrolling, time changes, clearing, opening and closing the bottom sheet) each
 * launch a coroutine in viewModelScope that hands a pair of closure objects to
 * updateExistingContentsIfNeeded. Confirming requires both a date and a time, and finishes the
 * screen with the result serialized to JSON.
 */
package dk.talromex.screens.datetimes

import androidx.appcompat.app.AppCompatActivity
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
 * Within this class, the injected ObjectMapper is used only to serialize the confirmed result in
 * onActionButtonClicked.
 */
class DateAndTimePickerViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<DateAndTimePickerScreenArgs, DateAndTimePickerScreenContents>() {

    /**
     * A Jackson TypeReference subclass keeps the full generic type
     * ScreenState<DateAndTimePickerScreenContents>, which type erasure would otherwise lose at
     * runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<DateAndTimePickerScreenContents>> =
        DateAndTimePickerViewModelStateTypeReferenceClosure()

    /**
     * Every branch evaluates to Unit. Only Day items whose style is neither UNAVAILABLE nor
     * INVISIBLE reach switchDate, so taps on Month items and on blocked or hidden days change
     * nothing.
     */
    fun onCalendarItemClicked(calendarItem: CalendarItem) = when (calendarItem) {
        is CalendarItem.Day ->
            if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE &&
                calendarItem.style != CalendarItem.Day.Style.INVISIBLE
            ) {
                switchDate(calendarItem.date)
            } else {
                Unit
            }

        is CalendarItem.Month ->  Unit
    }

    fun onCalendarScrolledToIndex() {
        viewModelScope.launch {
            // Like the other event handlers, this passes two closure objects to
            // updateExistingContentsIfNeeded and builds no contents itself.
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelOnCalendarScrolledToIndexClosure1x1(),
                DateAndTimePickerViewModelOnCalendarScrolledToIndexClosure1x2(),
            )
        }
    }

    fun onTimeChanged(time: LocalTime) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelOnTimeChangedClosure1x1(time),
                DateAndTimePickerViewModelOnTimeChangedClosure1x2(time),
            )
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelOnClearClickedClosure1x1(),
                DateAndTimePickerViewModelOnClearClickedClosure1x2(this@DateAndTimePickerViewModel),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // requireNotNull throws IllegalArgumentException inside the coroutine if no date or
            // time has been chosen, so both must be set before this button can succeed.
            val date = requireNotNull(contents.date)
            val time = requireNotNull(contents.time)
            // The combined value is converted back using contents.timeZone, the same zone that
            // onResume used to localize the args. The payload from args is passed through
            // unchanged.
            val dateTime = LocalizedDateTime.of(date, time)
            val result = DateAndTimePickerScreenResult(
                dateTime = dateTime.toBackendDateTime(timeZone = contents.timeZone),
                payload = args.payload,
            )
            // RESULT_OK is sent together with the Jackson JSON string of the result.
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = AppCompatActivity.RESULT_OK,
                    resultJSON = objectMapper.writeValueAsString(result),
                ),
            )
        }
    }

    fun onTimeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // A date is required here. When no time is selected yet, the floored defaultTime seeds
            // the picker, and the FROM tab is passed by its enum ordinal.
            val timePickerConfiguration = DateAndTimePickersLogic.buildTimePickerConfiguration(
                date = requireNotNull(contents.date),
                dateAndTimeLocale = contents.dateAndTimeLocale,
                maxDateTime = contents.maxDateTime,
                minDateTime = contents.minDateTime,
                timeStep = contents.timeStep,
                time = contents.time ?: contents.defaultTime,
                timeZone = contents.timeZone,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                tab = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
            )
            val bottomSheetContent =
                DateAndTimePickerScreenContents.BottomSheetContent.TimePicker(
                    timePickerConfiguration = timePickerConfiguration,
                )

            // The bottom sheet content is built from the snapshot first and is then given to both
            // closures.
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelOnTimeClickedClosure1x1(bottomSheetContent),
                DateAndTimePickerViewModelOnTimeClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelOnBottomSheetClosedClosure1x1(),
                DateAndTimePickerViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            val dateAndTimeLocale = DateAndTimeLocale.default

            // Contents are built from args only while the state is not yet Updated. After
            // updateState below runs, later resumes instead pass the freshly read default locale
            // to updateExistingContentsIfNeeded.
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // Date times are snapped to the time step, 15 minutes by default
                val minuteStep = args.timeStep ?: 15

                // A null args.dateTime leaves date and time null, so nothing starts selected.
                val dateTime =
                    args.dateTime?.toLocalizedDateTime(timeZone = args.timeZone)?.floorToMinuteStep(minuteStep)

                val date = dateTime?.toBackendDate()
                val time = dateTime?.toBackendTime()
                val defaultTime = args.defaultTime.floorToMinuteStep(minuteStep)

                // The minimum is rounded up and the maximum rounded down, so each bound lands on a
                // step boundary inside the given range. For example, with step 15, a minimum of
                // 09:07 becomes 09:15 and a maximum of 17:52 becomes 17:45.
                val minDateTime = args.minDateTime.toLocalizedDateTime(timeZone = args.timeZone)
                    .ceilToMinuteStep(minuteStep)
                val minDate = minDateTime.toBackendDate()
                val minBackendDateTime = minDateTime.toBackendDateTime(timeZone = args.timeZone)

                val maxDateTime = args.maxDateTime.toLocalizedDateTime(timeZone = args.timeZone)
                    .floorToMinuteStep(minuteStep)
                val maxDate = maxDateTime.toBackendDate()
                val maxBackendDateTime = maxDateTime.toBackendDateTime(timeZone = args.timeZone)

                // listOfNotNull yields an empty list when there is no initial date.
                val selectedDateItems = listOfNotNull(date)
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = selectedDateItems,
                    maxDate = maxDate,
                    minDate = minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                )

                // The calendar scrolls to the month of the selected date, falling back to the
                // month of minDate. indexOf returns -1 if no matching Month item exists.
                val scrollIndex =
                    calendarItems.indexOf(CalendarItem.Month(date?.toYearMonth() ?: minDate.toYearMonth()))

                // The bottom sheet starts closed. timeStep resolves to the same value as
                // minuteStep, which is args.timeStep or else 15.
                val contents = DateAndTimePickerScreenContents(
                    bottomSheetContent = null,
                    calendarItems = calendarItems,
                    calendarScrollIndex = scrollIndex,
                    date = date,
                    dateAndTimeLocale = dateAndTimeLocale,
                    defaultTime = defaultTime,
                    maxDateTime = maxBackendDateTime,
                    minDateTime = minBackendDateTime,
                    time = time,
                    timeStep = args.timeStep ?: minuteStep,
                    timeZone = args.timeZone,
                )

                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = contents,
                    ),
                )
            } else {
                updateExistingContentsIfNeeded(
                    DateAndTimePickerViewModelOnResumeClosure1x1(dateAndTimeLocale),
                    DateAndTimePickerViewModelOnResumeClosure1x2(dateAndTimeLocale, this@DateAndTimePickerViewModel),
                )
            }
        }
    }

    /**
     * Reached only through onCalendarItemClicked after its style check has passed.
     */
    private fun switchDate(date: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                DateAndTimePickerViewModelSwitchDateClosure1x1(date),
                DateAndTimePickerViewModelSwitchDateClosure1x2(date, this@DateAndTimePickerViewModel),
            )
        }
    }
}
