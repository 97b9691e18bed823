/*
 * Presents a calendar where the user picks any number of dates and returns them as the screen
 * result. On create, the calendar items are built from the args the first time; if contents
 * already exist, they are rebuilt only when the default locale has changed. Clicks on selectable
 * days toggle a date in the contents, and the clear action empties the selection. Each change
 * rebuilds the whole calendar item list through CalendarItemsPresentation so that day styles
 * follow the selection. Proceeding needs at least one date, and the action button hands back the
 * current dates.
 */
package dk.talromex.screens_mvp.datetimes

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class MultiDatePickerPresenter @Inject constructor() : ScreenPresenter<MultiDatePickerScreenArgs, MultiDatePickerScreenContents, MultiDatePickerScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The current default locale is read on every create so that it can be compared with the
        // locale stored in existing contents.
        val dateAndTimeLocale = DateAndTimeLocale.default

        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // With contents already present, dates and bounds are taken from those contents
                // rather than from args, and the predicate is true only when the stored locale
                // differs from the current one.
                updateExistingContentsIfNeeded({ contents ->
                    contents.dateAndTimeLocale != dateAndTimeLocale
                }, { contents ->
                    contents.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = dateAndTimeLocale,
                            dates = contents.dates,
                            maxDate = contents.maxDate,
                            minDate = contents.minDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        ),
                        dateAndTimeLocale = dateAndTimeLocale,
                    )
                })
            }
            else -> {
                // No contents exist yet, so everything comes from args and the stored locale is
                // the one just read.
                val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = dateAndTimeLocale,
                    dates = args.dates,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                )

                state = ScreenState.ScreenStateWithContents.Updated(
                    contents = MultiDatePickerScreenContents(
                        calendarItems = calendarItems,
                        dateAndTimeLocale = dateAndTimeLocale,
                        dates = args.dates,
                        maxDate = args.maxDate,
                        minDate = args.minDate,
                        timeZone = args.timeZone,
                    )
                )

                // Open the calendar at the month of the first selected date, or at the minimum date's month
                val dateToOpen = args.dates.firstOrNull()?.toYearMonth() ?: args.minDate.toYearMonth()
                // Finds the month header by equality with a new Month item; for example, selected
                // dates starting in March open at March, and with no dates the month of minDate is
                // used. The result is -1 when that month is not in the list.
                val initialCalendarItemsPosition = calendarItems.indexOf(CalendarItem.Month(dateToOpen))
                if (initialCalendarItemsPosition != -1) {
                    // The scroll runs in the presenter's coroutine scope rather than inline, and
                    // does nothing if no view is attached when it runs.
                    presenterCoroutineScope.launch {
                        view?.scrollCalendarItemsToPosition(initialCalendarItemsPosition)
                    }
                }
            }
        }
    }

    private fun onDateClicked(date: LocalDate) {
        // The predicate is always true, so every click rebuilds. A date already selected is
        // removed; otherwise it is added and the list re-sorted. For example, with days 3 and 10
        // selected, clicking 5 gives 3, 5, 10, and clicking 10 then gives 3, 5.
        updateExistingContentsIfNeeded(
            predicate = { true },
            update = { contents ->
            val isRemove = contents.dates.contains(date)
            val newDates = if (isRemove) contents.dates - date else (contents.dates + date).sorted()

            contents.copy(
                calendarItems = CalendarItemsPresentation.buildCalendarItems(
                    dateAndTimeLocale = contents.dateAndTimeLocale,
                    dates = newDates,
                    maxDate = contents.maxDate,
                    minDate = contents.minDate,
                    preferredCalendarEndDate = args.preferredCalendarEndDate,
                    preferredCalendarStartDate = args.preferredCalendarStartDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                ),
                dates = newDates
            )
        })
    }

    /**
     * Returns false in any state other than Updated, and also when no date is selected.
     */
    override fun canProceed(): Boolean = state.let { it is ScreenState.ScreenStateWithContents.Updated && it.contents.dates.isNotEmpty() }

    override fun onActionButtonClicked() {
        val dates = state.requireContents().dates
        // The returned dates keep the sorted order that additions maintain.
        view?.finishWithResult(MultiDatePickerScreenResult(dates = dates))
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> {
                // Unavailable and invisible days are ignored, and any item that is not a Day falls
                // through to the empty branch.
                if (calendarItem.style == CalendarItem.Day.Style.UNAVAILABLE) return
                if (calendarItem.style == CalendarItem.Day.Style.INVISIBLE) return

                onDateClicked(date = calendarItem.date)
            }
            else -> {}
        }
    }

    fun onClearClicked() {
        // The predicate skips the rebuild when nothing is selected, since the cleared calendar
        // would be the same.
        updateExistingContentsIfNeeded(
            { it.dates.isNotEmpty() },
            { contents ->
            val newContents = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = contents.dateAndTimeLocale,
                dates = emptyList(),
                maxDate = contents.maxDate,
                minDate = contents.minDate,
                preferredCalendarEndDate = args.preferredCalendarEndDate,
                preferredCalendarStartDate = args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
            )

            contents.copy(
                calendarItems = newContents,
                dates = emptyList(),
            )
        })
    }
}
