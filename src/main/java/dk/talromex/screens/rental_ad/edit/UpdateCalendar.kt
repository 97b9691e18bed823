/*
 * Turns a freshly loaded rental-ad calendar into Updated screen contents. It reads the current
 * contents once from a state snapshot and converts the calendar period into local dates in the
 * calendar's own time zone. It then rebuilds day items and selection items from one occupancies
 * manager, carrying over the previously selected dates and time interval. A scroll index toward
 * today is computed only on the first load, when no contents existed yet.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItemsPresentation
import dk.talromex.screens.ScreenState
import dk.talromex.utils.datetimes.DateAndTimeLocale

import java.time.LocalDate
import java.time.LocalTime

internal class RentalAdEditCalendarViewModelUpdateClosure1x2(
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (RentalAdCalendar) -> Unit {

    override suspend fun invoke(calendar: RentalAdCalendar) {
        // Null when the screen has no contents yet, which marks a first load.
        val currentVersion = viewModel.withStateSnapshot { state -> state.contentsOrNull() }
        val defaultDisplayMonth = DateAndTimeLocale.default
        val timeZone = calendar.timeZone
        val from = calendar.calendarPeriod.from.toLocalizedDateTime(timeZone)
        val to = calendar.calendarPeriod.to.toLocalizedDateTime(timeZone)
        // Start of the end bound's month; for example, an end of 1 May 00:00 equals this value and
        // makes lastDate 30 April, while 15 May 10:00 keeps 15 May.
        val defaultPrevious = LocalizedDateTime.of(
            to.toBackendDate().withDayOfMonth(1),
            DateAndTimeConstants.START_OF_DAY_TIME
        )
        val rentalAdOccupanciesManager = RentalAdOccupanciesManager(calendar)
        val firstDate = from.toBackendDate()
        val selectedDates = currentVersion?.selectedDates ?: listOf()
        // The default interval of 00:00 to 12:00 applies when nothing was shown before.
        val time = currentVersion?.time ?: BackendTimeInterval(LocalTime.of(0, 0), LocalTime.of(12, 0))
        // A period ending exactly at the start of a month ends on the previous day
        val lastDate = if (to == defaultPrevious) to.minusDays(1).toBackendDate() else to.toBackendDate()
        // Built from the converted bounds, with lastDate and firstDate each passed twice, the
        // occupancies and the previously selected dates.
        val calendarItems = RentalAdCalendarItemsPresentation.buildRentalAdCalendarItems(
            defaultDisplayMonth,
            lastDate,
            firstDate,
            lastDate,
            firstDate,
            rentalAdOccupanciesManager,
            selectedDates
        )
        val selectionItems = viewModel.buildRentalAdCalendarSelectionItems(
            rentalAdOccupanciesManager,
            selectedDates
        )
        // Only a first load gets an index toward today; later updates store null.
        val scrollDateIndex = if (currentVersion == null) {
            viewModel.computeScrollDateIndex(calendarItems, LocalDate.now(timeZone))
        } else null
        LocalDate.now(timeZone).takeIf { currentVersion == null }?.let { today ->
            calendarItems.indexOfFirst { item ->
                item is RentalAdCalendarItem.Day &&
                    item.date == today &&
                    with(DateAndTimeConversionExtensions) { item.date.toYearMonth() } == item.displayedYearMonth
            }
        }
        // Replaces the whole state with Updated contents that hold the raw calendar together with
        // the derived bounds, the selection items, and the carried-over selection and time.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditCalendarScreenContents(
                    null,
                    defaultDisplayMonth,
                    lastDate,
                    firstDate,
                    calendar,
                    null,
                    selectionItems,
                    scrollDateIndex,
                    selectedDates,
                    time
                )
            )
        )
    }
}
