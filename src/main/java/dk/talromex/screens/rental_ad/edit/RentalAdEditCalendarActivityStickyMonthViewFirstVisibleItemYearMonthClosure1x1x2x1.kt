/*
 * Reports the year-month of the grid's first visible item: a day item gives its displayed
 * year-month, and a month item gives its own.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.LazyGridState
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem
import java.time.YearMonth

internal class RentalAdEditCalendarActivityStickyMonthViewFirstVisibleItemYearMonthClosure1x1x2x1(
    private val rentalAdCalendarItems: List<RentalAdCalendarItem>,
    private val lazyGridState: LazyGridState,
) : () -> YearMonth {

    /**
     * The grid's index is used directly on the list, so the list must hold at least
     * firstVisibleItemIndex + 1 items; for example, index 0 on an empty list throws.
     */
    override fun invoke(): YearMonth =
        rentalAdCalendarItems[lazyGridState.firstVisibleItemIndex].let { currentItem ->
            when (currentItem) {
                is RentalAdCalendarItem.Day -> currentItem.displayedYearMonth

                is RentalAdCalendarItem.Month -> currentItem.yearMonth
            }
        }

}
