/*
 * Holds the interval picker's contents and turns taps and buttons into state updates or a
 * finishing result. On the first pass onResume builds the contents from the args; later resumes
 * refresh the existing contents. Day taps go through updateExistingContentsIfNeeded with two
 * closures. Clear and the action button both end the screen with RESULT_OK and a JSON result that
 * carries the args' payload back. buildCalendarItems derives every day style from the dates it is
 * handed.
 */
package dk.talromex.screens.datetimes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.datetimes.CalendarItem
import dk.talromex.screens.composables.datetimes.CalendarItemsPresentation
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/**
 * Picks a date interval between the args' min and max dates: a first tap sets the start, a second
 * tap the other end. The calendar spans from the earlier of the min date and the preferred start to
 * the later of the max date and the preferred end; days outside min..max or fully restricted are
 * disabled, and the picked days are marked as interval start, middle and end.
 */
@HiltViewModel
class DateIntervalPickerViewModel @Inject constructor() : ScreenViewModel<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents>() {

    /**
     * Gives the base class the full generic state type, which a plain class object cannot carry
     * because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<DateIntervalPickerScreenContents>> =
        object : TypeReference<ScreenState<DateIntervalPickerScreenContents>>() {}

    /**
     * A day is enabled when it lies in minDate..maxDate and the first interval the manager returns
     * for it is not FULL_DAY_TIME_INTERVAL. Days that the calendar shows beyond min..max, because
     * of the preferred dates, are drawn but disabled. Days of a neighbouring month that fill out a
     * month's grid are hidden.
     */
    internal fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        maxDate: LocalDate,
        minDate: LocalDate,
        toDate: LocalDate?,
    ): List<CalendarItem> = CalendarItemsPresentation.buildCalendarItems(
        dateAndTimeLocale = dateAndTimeLocale,
        dayStyleForDate = { date, yearMonth ->
            CalendarItem.Day.Style(
                dotColor = null,
                enabled = date in minDate..maxDate &&
                    args.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date).firstOrNull() !=
                    DateAndTimeConstants.FULL_DAY_TIME_INTERVAL,
                selection = when {
                    // Without a start, no day is marked.
                    fromDate == null -> CalendarItem.Day.Style.Selection.NONE
                    // With no end, or an end equal to the start, only the start day is marked, as
                    // a single standalone circle.
                    toDate == null || toDate == fromDate ->
                        if (date == fromDate) CalendarItem.Day.Style.Selection.STANDALONE else CalendarItem.Day.Style.Selection.NONE
                    // With 3 to 5 May picked, 3 May is INTERVAL_START, 5 May is INTERVAL_END and 4
                    // May is INTERVAL_MIDDLE; the strict comparisons keep both ends out of the
                    // middle.
                    date == fromDate -> CalendarItem.Day.Style.Selection.INTERVAL_START
                    date == toDate -> CalendarItem.Day.Style.Selection.INTERVAL_END
                    date > fromDate && date < toDate -> CalendarItem.Day.Style.Selection.INTERVAL_MIDDLE
                    else -> CalendarItem.Day.Style.Selection.NONE
                },
                visible = date.toYearMonth() == yearMonth,
            )
        },
        maxDate = maxOf(maxDate, args.preferredCalendarEndDate),
        minDate = minOf(minDate, args.preferredCalendarStartDate),
    )

    fun onDaySelected(selectedDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                DateIntervalPickerViewModelOnDaySelectedClosure1x1(),
                DateIntervalPickerViewModelOnDaySelectedClosure1x2(selectedDate, this@DateIntervalPickerViewModel),
            )
        }
    }

    fun onClearClicked() {
        // Clear finishes at once with RESULT_OK, so the caller can tell it from a pick only by the
        // Clear type, which LimitedApiScreenActivity routes to onDatePeriodClear.
        finishWithResult(DateIntervalPickerScreenResult.Clear(payload = args.payload))
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            // Without a start nothing is returned; a lone start is returned as a one-day interval.
            val fromDate = state.contents.fromDate ?: return@launchWithStateSnapshotRequireContents
            val dateInterval = BackendDateInterval(fromDate, state.contents.toDate ?: fromDate)
            finishWithResult(DateIntervalPickerScreenResult.Picked(dateInterval = dateInterval, payload = args.payload))
        }
    }

    private fun finishWithResult(result: DateIntervalPickerScreenResult) {
        // The sealed serializer writes the variant into the JSON, so a receiver that decodes with
        // the same serializer gets back Picked or Clear.
        navigate(
            ScreenNavigation.FinishWithResult(
                resultCode = AppCompatActivity.RESULT_OK,
                resultJSON = json.encodeToString(DateIntervalPickerScreenResult.serializer(), result),
            ),
        )
    }

    override fun onResume() {
        super.onResume()

        // Any state other than an Updated contents state, the first resume included, takes the
        // build branch.
        viewModelScope.launchWithStateSnapshot { state ->
            val dateAndTimeLocale = DateAndTimeLocale.default
            // Contents are built from the args only once; later resumes refresh the locale alone,
            // so the picked date and the scroll position survive.
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // The args' from and to dates are marked in the calendar from its first frame.
                val calendarItems = buildCalendarItems(dateAndTimeLocale, args.fromDate, args.maxDate, args.minDate, args.toDate)
                // The calendar opens on the month of scrollDate, else of the picked start, else of
                // minDate. The scroll index is that month's header in the list, or -1 when indexOf
                // finds no such header.
                val scrollYearMonth = (args.scrollDate ?: args.fromDate ?: args.minDate).toYearMonth()
                val contents = DateIntervalPickerScreenContents(
                    calendarItems = calendarItems,
                    calendarItemsScrollIndex = calendarItems.indexOf(CalendarItem.MonthHeader(scrollYearMonth)),
                    dateAndTimeLocale = dateAndTimeLocale,
                    fromDate = args.fromDate,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                    toDate = args.toDate,
                )
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            } else {
                updateExistingContentsIfNeeded(
                    DateIntervalPickerViewModelOnResumeClosure1x1(dateAndTimeLocale),
                    DateIntervalPickerViewModelOnResumeClosure1x2(this@DateIntervalPickerViewModel, dateAndTimeLocale),
                )
            }
        }
    }
}
