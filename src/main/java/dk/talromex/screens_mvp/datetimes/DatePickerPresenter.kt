/*
 * Runs a single-date picker screen. It builds calendar items from the screen args, keeps the
 * chosen date in the screen contents and returns that date through the view when the action button
 * is pressed. Each change of selection, each clear, and each new default locale rebuilds the whole
 * calendar item list through CalendarItemsPresentation.buildCalendarItems, always with the same
 * preferred range and restricted intervals from args. onCreate must run first, since it sets the
 * Updated state that the other handlers read and copy.
 */
package dk.talromex.screens_mvp.datetimes

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.LocalDate

class DatePickerPresenter @Inject constructor() : ScreenPresenter<DatePickerScreenArgs, DatePickerScreenContents, DatePickerScreenView>() {
    override fun canProceed(): Boolean {
        val currentState = state
        // True only once contents exist and a date is selected; for example, args with a null date
        // keep this false until a day is tapped.
        return currentState is ScreenState.ScreenStateWithContents.Updated && currentState.contents.date != null
    }

    override fun onActionButtonClicked() {
        // Relies on canProceed having held: with no date, requireNotNull throws
        // IllegalArgumentException, and with no attached view the safe call sends no result.
        val date = requireNotNull(state.requireContents().date)
        view?.finishWithResult(DatePickerScreenResult(date))
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when (calendarItem) {
            is CalendarItem.Day -> if (calendarItem.style != CalendarItem.Day.Style.UNAVAILABLE && calendarItem.style != CalendarItem.Day.Style.INVISIBLE) {
                onDateChanged(calendarItem.date)
            }
            is CalendarItem.Month -> {
                // Do nothing.
            }
        }
    }

    fun onClearClicked() {
        // The predicate is true only while a date is set, so clearing an empty picker asks for no
        // change; the rebuild passes an empty dates list so that no day stays marked.
        updateExistingContentsIfNeeded(
            predicate = { it.date != null },
            update = {
                it.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(dateAndTimeLocale = it.dateAndTimeLocale, dates = emptyList(), maxDate = it.maxDate, minDate = it.minDate, preferredCalendarEndDate = args.preferredCalendarEndDate, preferredCalendarStartDate = args.preferredCalendarStartDate, restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager),
                    date = null,
                )
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val defaultDateAndTimeLocale = DateAndTimeLocale.default
        val currentState = state

        // Any state other than Updated means contents must first be built from args; an existing
        // Updated state keeps its date and is rebuilt only when the locale has changed.
        if (currentState !is ScreenState.ScreenStateWithContents.Updated) {
            val initialCalendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = defaultDateAndTimeLocale,
                dates = listOfNotNull(args.date),
                maxDate = args.maxDate,
                minDate = args.minDate,
                preferredCalendarEndDate = args.preferredCalendarEndDate,
                preferredCalendarStartDate = args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
            )

            state = ScreenState.ScreenStateWithContents.Updated(
                contents = DatePickerScreenContents(
                    calendarItems = initialCalendarItems,
                    date = args.date,
                    dateAndTimeLocale = defaultDateAndTimeLocale,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    timeZone = args.timeZone,
                )
            )

            // Scroll to the month of the selected date, or of the minimum date when none is selected
            val initialYearMonth = args.date?.toYearMonth() ?: args.minDate.toYearMonth()
            // Relies on CalendarItem.Month equality; -1 means that month is not in the built list,
            // and then no scroll is requested through presenterCoroutineScope.
            val calendarItemsPosition = initialCalendarItems.indexOf(CalendarItem.Month(initialYearMonth))
            if (calendarItemsPosition != -1) {
                presenterCoroutineScope.launch {
                    view?.scrollCalendarItemsToPosition(position = calendarItemsPosition)
                }
            }
        } else {
            // The predicate compares by reference (!==), so any different DateAndTimeLocale
            // instance, even an equal one, triggers a rebuild that keeps the current date
            // selected.
            updateExistingContentsIfNeeded(
                predicate = { defaultDateAndTimeLocale !== it.dateAndTimeLocale },
                update = {
                    it.copy(
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            dateAndTimeLocale = defaultDateAndTimeLocale,
                            dates = listOfNotNull(it.date),
                            maxDate = it.maxDate,
                            minDate = it.minDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        ),
                        dateAndTimeLocale = defaultDateAndTimeLocale,
                    )
                }
            )

        }
    }

    /**
     * Tapping the already selected date asks for no change, because the predicate needs a
     * different date; otherwise the items are rebuilt with only the new date marked.
     */
    private fun onDateChanged(date: LocalDate) {
        updateExistingContentsIfNeeded(
            predicate = { date != it.date },
            update = {
                it.copy(
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        dateAndTimeLocale = it.dateAndTimeLocale,
                        dates = listOf(date),
                        maxDate = it.maxDate,
                        minDate = it.minDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    ),
                    date = date,
                )
            }
        )
    }
}
