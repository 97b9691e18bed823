/*
 * Drives the single-date picker, keeping its contents in the ScreenState held by ScreenViewModel.
 * onResume fills that state from the args the first time and afterwards only passes the current
 * locale to updateExistingContentsIfNeeded. A day tap goes the same way, as two closure objects
 * built with the tapped date, launched on viewModelScope. Clear and the action button both end the
 * screen through finishWithResult, and buildCalendarItems is where dates and limits become
 * calendar rows.
 */
package dk.talromex.screens.datetimes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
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
 * Picks one date between the args' min and max dates. The calendar spans from the earlier of the
 * min date and the preferred start to the later of the max date and the preferred end; days outside
 * min..max or fully restricted are disabled, and the picked day is marked as standalone selection.
 */
@HiltViewModel
class DatePickerViewModel @Inject constructor() : ScreenViewModel<DatePickerScreenArgs, DatePickerScreenContents>() {

    /**
     * Jackson needs the full generic type ScreenState<DatePickerScreenContents>, and the anonymous
     * TypeReference subclass keeps it despite erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<DatePickerScreenContents>> =
        object : TypeReference<ScreenState<DatePickerScreenContents>>() {}

    /**
     * Each day's style uses the limits passed in, while the row range is widened by the args'
     * preferred dates. Only a day's first restricted interval is compared with the full-day
     * interval. A day handed over for another month than the one being laid out gets visible
     * false. With selectedDate null, no day is selected.
     */
    internal fun buildCalendarItems(
        selectedDate: LocalDate?,
        dateAndTimeLocale: DateAndTimeLocale,
        maxDate: LocalDate,
        minDate: LocalDate,
    ): List<CalendarItem> = CalendarItemsPresentation.buildCalendarItems(
        dateAndTimeLocale = dateAndTimeLocale,
        dayStyleForDate = { date, yearMonth ->
            CalendarItem.Day.Style(
                dotColor = null,
                enabled = date in minDate..maxDate &&
                    args.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date).firstOrNull() !=
                    DateAndTimeConstants.FULL_DAY_TIME_INTERVAL,
                selection = if (date == selectedDate) CalendarItem.Day.Style.Selection.STANDALONE else CalendarItem.Day.Style.Selection.NONE,
                visible = date.toYearMonth() == yearMonth,
            )
        },
        maxDate = maxOf(maxDate, args.preferredCalendarEndDate),
        minDate = minOf(minDate, args.preferredCalendarStartDate),
    )

    fun onDaySelected(date: LocalDate) {
        viewModelScope.launch {
            // The first closure is the check and the second the change, in the order
            // updateExistingContentsIfNeeded takes them.
            updateExistingContentsIfNeeded(
                DatePickerViewModelOnDaySelectedClosure1x1(date),
                DatePickerViewModelOnDaySelectedClosure1x2(this@DatePickerViewModel, date),
            )
        }
    }

    fun onClearClicked() {
        finishWithResult(DatePickerScreenResult.Clear(payload = args.payload))
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            // The button is only enabled with a picked date; without one nothing is returned.
            val date = state.contents.date ?: return@launchWithStateSnapshotRequireContents
            finishWithResult(DatePickerScreenResult.Picked(date = date, payload = args.payload))
        }
    }

    /**
     * Clear and Picked both go out as RESULT_OK, so only the JSON tells them apart.
     */
    private fun finishWithResult(result: DatePickerScreenResult) {
        navigate(
            ScreenNavigation.FinishWithResult(
                resultCode = AppCompatActivity.RESULT_OK,
                resultJSON = json.encodeToString(DatePickerScreenResult.serializer(), result),
            ),
        )
    }

    override fun onResume() {
        super.onResume()

        // The locale is read anew on every resume and handed to whichever branch runs.
        viewModelScope.launchWithStateSnapshot { state ->
            val dateAndTimeLocale = DateAndTimeLocale.default
            // Contents are built from the args only once; later resumes refresh the locale alone,
            // so the picked date and the scroll position survive.
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                val calendarItems = buildCalendarItems(args.date, dateAndTimeLocale, args.maxDate, args.minDate)
                // Without a scroll date or a picked date, the calendar opens at minDate's month,
                // and only year and month are kept.
                val scrollYearMonth = (args.scrollDate ?: args.date ?: args.minDate).toYearMonth()
                // The header is found by equality, and if no item in the list equals it, indexOf
                // yields -1.
                val contents = DatePickerScreenContents(
                    calendarItems = calendarItems,
                    calendarItemsScrollIndex = calendarItems.indexOf(CalendarItem.MonthHeader(scrollYearMonth)),
                    date = args.date,
                    dateAndTimeLocale = dateAndTimeLocale,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                )
                // Once Updated is stored, later resumes take the else branch for as long as the
                // state stays Updated.
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            } else {
                updateExistingContentsIfNeeded(
                    DatePickerViewModelOnResumeClosure1x1(dateAndTimeLocale),
                    DatePickerViewModelOnResumeClosure1x2(this@DatePickerViewModel, dateAndTimeLocale),
                )
            }
        }
    }
}
