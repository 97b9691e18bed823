/*
 * Fills a lazy grid with one cell per calendar item: day items are drawn through the activity's
 * DayView with the calendar's time zone and the locale, and month items through MonthView with
 * their year-month and the locale. The list, activity, calendar and locale are captured at
 * construction, so a new instance is needed to show changed values.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import java.util.Locale

internal class RentalAdEditCalendarActivityScreenViewClosure3x1x1(
    private val rentalAdCalendarItems: List<RentalAdCalendarItem>,
    private val activity: RentalAdEditCalendarActivity,
    private val calendar: RentalAdCalendar,
    private val javaLocale: Locale,
) : (LazyGridScope) -> Unit {

    override fun invoke(
        scope: LazyGridScope,
    ) {
        // Span and content type come from separate lambda objects, and any item that is neither a
        // day nor a month gets an empty cell.
        scope.items(
            items = rentalAdCalendarItems,
            span = RentalAdEditCalendarActivityScreenViewClosure3x1x1x1,
            contentType = RentalAdEditCalendarActivityScreenViewClosure3x1x1x2
        ) { rentalAdCalendarItem ->
            when (rentalAdCalendarItem) {
                is RentalAdCalendarItem.Day ->
                    activity.DayView(
                        rentalAdCalendarItem,
                        calendar.timeZone,
                        javaLocale
                    )

                is RentalAdCalendarItem.Month ->
                    activity.MonthView(
                        rentalAdCalendarItem.yearMonth,
                        javaLocale
                    )

                else -> Unit
            }
        }
    }

}
