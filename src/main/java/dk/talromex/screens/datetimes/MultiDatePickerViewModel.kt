/*
 * Drives the multi-date picker, keeping its contents in the ScreenState held by ScreenViewModel.
 * onResume builds the contents from the args once and later rebuilds the calendar only when the
 * locale has changed. onDaySelected toggles one date in the contents' list and rebuilds every
 * calendar item from the new list. The clear and action buttons end the screen through
 * finishWithResult with RESULT_OK and the result as JSON.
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
 * Picks any number of dates between the args' min and max dates; a tap adds a date or, when already
 * picked, removes it. The calendar spans from the earlier of the min date and the preferred start
 * to the later of the max date and the preferred end; days outside min..max or fully restricted are
 * disabled, and each picked day is marked as standalone selection.
 */
@HiltViewModel
class MultiDatePickerViewModel @Inject constructor() : ScreenViewModel<MultiDatePickerScreenArgs, MultiDatePickerScreenContents>() {

    /**
     * Jackson needs the full generic type ScreenState<MultiDatePickerScreenContents>, and the
     * anonymous TypeReference subclass keeps it despite erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<MultiDatePickerScreenContents>> =
        object : TypeReference<ScreenState<MultiDatePickerScreenContents>>() {}

    /**
     * Selection is tested with date in selectedDates, a scan of the list for each day laid out. If
     * the list holds the 5th and 9th of a month, those two days are STANDALONE and the rest NONE.
     * Only a day's first restricted interval is compared with the full-day interval, and a day
     * handed over for another month than the one being laid out gets visible false.
     */
    internal fun buildCalendarItems(
        selectedDates: List<LocalDate>,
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
                selection = if (date in selectedDates) CalendarItem.Day.Style.Selection.STANDALONE else CalendarItem.Day.Style.Selection.NONE,
                visible = date.toYearMonth() == yearMonth,
            )
        },
        maxDate = maxOf(maxDate, args.preferredCalendarEndDate),
        minDate = minOf(minDate, args.preferredCalendarStartDate),
    )

    fun onDaySelected(date: LocalDate) {
        viewModelScope.launch {
            // The check is always true, so every tap reaches the change. With dates [3rd, 8th],
            // tapping the 5th gives [3rd, 5th, 8th] after sorting, and tapping the 8th then gives
            // [3rd, 5th]. List minus removes only the first equal element, so a date listed twice
            // in the args needs two taps to disappear.
            updateExistingContentsIfNeeded(
                { true },
                { contents ->
                    // Adding keeps the dates sorted; tapping a picked date again removes it.
                    val dates = if (date in contents.dates) contents.dates - date else (contents.dates + date).sorted()
                    // The items are rebuilt from the new list with the limits and locale already
                    // stored in contents, not from the args.
                    contents.copy(
                        calendarItems = buildCalendarItems(dates, contents.dateAndTimeLocale, contents.maxDate, contents.minDate),
                        dates = dates,
                    )
                },
            )
        }
    }

    fun onClearClicked() {
        finishWithResult(MultiDatePickerScreenResult.Clear(payload = args.payload))
    }

    /**
     * Picked sends the current list as it stands, which is empty when no date is picked.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            finishWithResult(MultiDatePickerScreenResult.Picked(dates = state.contents.dates, payload = args.payload))
        }
    }

    /**
     * Clear and Picked both go out as RESULT_OK, so only the JSON tells them apart.
     */
    private fun finishWithResult(result: MultiDatePickerScreenResult) {
        navigate(
            ScreenNavigation.FinishWithResult(
                resultCode = AppCompatActivity.RESULT_OK,
                resultJSON = json.encodeToString(MultiDatePickerScreenResult.serializer(), result),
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
                // args.dates is used in the order given and is only sorted once a tap adds a date.
                val calendarItems = buildCalendarItems(args.dates, dateAndTimeLocale, args.maxDate, args.minDate)
                // The fallback runs from the scroll date to the first date in the list as given,
                // then to minDate. firstOrNull yields null for an empty list.
                val scrollYearMonth = (args.scrollDate ?: args.dates.firstOrNull() ?: args.minDate).toYearMonth()
                // The header is found by equality, and if no item in the list equals it, indexOf
                // yields -1.
                val contents = MultiDatePickerScreenContents(
                    calendarItems = calendarItems,
                    calendarItemsScrollIndex = calendarItems.indexOf(CalendarItem.MonthHeader(scrollYearMonth)),
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = args.dates,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                )
                // Once Updated is stored, later resumes take the else branch for as long as the
                // state stays Updated.
                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
            } else {
                // With an unchanged locale the check fails and nothing is rebuilt. Otherwise the
                // items are rebuilt from the stored dates and limits, and the scroll index is left
                // untouched.
                updateExistingContentsIfNeeded(
                    { contents -> dateAndTimeLocale != contents.dateAndTimeLocale },
                    { contents ->
                        contents.copy(
                            calendarItems = buildCalendarItems(contents.dates, dateAndTimeLocale, contents.maxDate, contents.minDate),
                            dateAndTimeLocale = dateAndTimeLocale,
                        )
                    },
                )
            }
        }
    }
}
