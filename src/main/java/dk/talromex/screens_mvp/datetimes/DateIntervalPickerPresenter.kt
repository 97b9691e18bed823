/*
 * Runs a calendar screen where the user picks a date range and returns it as the screen result.
 * onCreate either seeds the screen contents from the args or, when contents already exist, keeps
 * them and refreshes only the locale. After that, day taps, clear and the action button all read
 * or change those shared contents. Each change goes through updateExistingContentsIfNeeded and
 * rebuilds the calendar items from the args plus the new from and to dates, so the day styles
 * follow the selection.
 */
package dk.talromex.screens_mvp.datetimes

import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.CalendarItem
import dk.talromex.screens.datetimes.CalendarItemsPresentation
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.LocalDate

class DateIntervalPickerPresenter @Inject constructor(): ScreenPresenter<DateIntervalPickerScreenArgs,DateIntervalPickerScreenContents,DateIntervalPickerScreenView>() {
    /**
     * Any selection, including none, is accepted; the action handler below turns an empty
     * selection into a clear result.
     */
    override fun canProceed(): Boolean {
        return true
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        val fromDate = contents.fromDate
        // With no start date there is nothing to return, so the screen finishes with the clear
        // code instead of an interval.
        if(fromDate == null) {
            view?.finishWithResultCodeClear()
        } else {
            val toDate = contents.toDate
            // A single tapped day leaves toDate null, so day D becomes the one-day interval D to
            // D.
            val backendDateInterval = BackendDateInterval(fromDate, toDate ?: fromDate)
            view?.finishWithResultCodeOk(DateIntervalPickerScreenResult(backendDateInterval))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val dateAndTimeLocale = DateAndTimeLocale.default

        // Existing contents keep the user's selection. The items are rebuilt only when the locale
        // object differs by identity, so a new but equal locale instance still triggers a rebuild.
        if(state is ScreenState.ScreenStateWithContents.Updated) {
            updateExistingContentsIfNeeded(
                predicate = {
                    dateAndTimeLocale !== it.dateAndTimeLocale
                },
                update = {
                    it.copy(
                        dateAndTimeLocale = dateAndTimeLocale,
                        calendarItems = CalendarItemsPresentation.buildCalendarItems(
                            preferredCalendarStartDate = args.preferredCalendarStartDate,
                            preferredCalendarEndDate = args.preferredCalendarEndDate,
                            restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                            minDate = it.minDate,
                            maxDate = it.maxDate,
                            dateAndTimeLocale = dateAndTimeLocale,
                            fromDate = it.fromDate,
                            toDate = it.toDate
                        )
                    )
                }
            )

        } else {
            // First creation builds the items purely from the args.
            val calendarItems = CalendarItemsPresentation.buildCalendarItems(
                preferredCalendarStartDate = args.preferredCalendarStartDate,
                preferredCalendarEndDate = args.preferredCalendarEndDate,
                restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                minDate = args.minDate,
                maxDate = args.maxDate,
                dateAndTimeLocale = dateAndTimeLocale,
                fromDate = args.fromDate,
                toDate = args.toDate
            )
            // The bounds and the time zone are copied into the contents so later rebuilds read
            // contents.minDate and contents.maxDate instead of the args.
            state = ScreenState.ScreenStateWithContents.Updated(
                DateIntervalPickerScreenContents(
                    calendarItems = calendarItems,
                    dateAndTimeLocale = dateAndTimeLocale,
                    fromDate = args.fromDate,
                    maxDate = args.maxDate,
                    minDate = args.minDate,
                    restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                    timeZone = args.timeZone,
                    toDate = args.toDate
                )
            )
            // The scroll target falls back from scrollDate to fromDate to minDate, and the result
            // is used without a null check.
            val scrollDate = args.run { scrollDate ?: fromDate ?: minDate }
            // The target month's header is found by equality with a Month item for that
            // year-month; indexOf gives -1 when the month lies outside the built list.
            val index = calendarItems.indexOf(CalendarItem.Month(with(DateAndTimeConversionExtensions) { scrollDate.toYearMonth() }))

            // The scroll happens only on first creation and only when the header exists; it is
            // launched in the presenter's coroutine scope rather than called directly.
            if(index != -1) {
                presenterCoroutineScope.launch {
                    view?.scrollCalendarItemsToPosition(index)
                }
            }
        }
    }

    /**
     * Selection takes two taps: a tap either starts a new range or completes a pending one. The
     * predicate is always true, so every tap rebuilds the items.
     */
    private fun updateDateInterval(selectedDate: LocalDate) {
        updateExistingContentsIfNeeded(
            predicate = { true },
            update = { contents ->
                val newFrom: LocalDate?
                val newTo: LocalDate?

                if(contents.fromDate != null && contents.toDate == null) {
                    // Completing a range orders the two days, so tapping an earlier day works too.
                    // For example, a start on day 10 and then a tap on day 4 gives from 4 to 10.
                    newFrom = minOf(contents.fromDate!!, selectedDate)
                    newTo = maxOf(contents.fromDate!!, selectedDate)
                } else {
                    // With nothing selected or a full range already chosen, the tap starts over
                    // with only a start date.
                    newFrom = selectedDate
                    newTo = null
                }
                contents.copy(
                    fromDate = newFrom,
                    toDate = newTo,
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        minDate = contents.minDate,
                        maxDate = contents.maxDate,
                        dateAndTimeLocale = contents.dateAndTimeLocale,
                        fromDate = newFrom,
                        toDate = newTo
                    )
                )
            }
        )
    }

    fun onCalendarItemClicked(calendarItem: CalendarItem) {
        when(calendarItem) {
            is CalendarItem.Day -> {
                // Unavailable and invisible days ignore taps, and month headers below are inert.
                if(calendarItem.style !== CalendarItem.Day.Style.UNAVAILABLE && calendarItem.style !== CalendarItem.Day.Style.INVISIBLE) {
                    updateDateInterval(selectedDate = calendarItem.date)
                }
            }
            is CalendarItem.Month -> {}
        }
    }

    fun onClearClicked() {
        // The predicate skips the rebuild when nothing is selected, so clearing an empty selection
        // leaves the state unchanged.
        updateExistingContentsIfNeeded(
            predicate = { contents ->
                contents.fromDate != null || contents.toDate != null
            },
            update = { contents ->
                contents.copy(
                    fromDate = null,
                    toDate = null,
                    calendarItems = CalendarItemsPresentation.buildCalendarItems(
                        preferredCalendarStartDate = args.preferredCalendarStartDate,
                        preferredCalendarEndDate = args.preferredCalendarEndDate,
                        restrictedDateTimeIntervalsManager = args.restrictedDateTimeIntervalsManager,
                        minDate = contents.minDate,
                        maxDate = contents.maxDate,
                        dateAndTimeLocale = contents.dateAndTimeLocale,
                        fromDate = null,
                        toDate = null
                    )
                )
            }
        )
    }
}
