/*
 * Decides how many grid cells each calendar item spans. A month fills whatever remains of the
 * current line, so the next item starts a fresh line. Each day takes exactly one cell.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

internal object RentalAdEditCalendarActivityScreenViewClosure3x1x1x1 :
    (LazyGridItemSpanScope, RentalAdCalendarItem) -> GridItemSpan {
    override fun invoke(
        quilt: LazyGridItemSpanScope,
        rentalAdCalendarItem: RentalAdCalendarItem,
    ): GridItemSpan =
        when (rentalAdCalendarItem) {
            is RentalAdCalendarItem.Month -> GridItemSpan(
                currentLineSpan = quilt.maxCurrentLineSpan
            )

            is RentalAdCalendarItem.Day -> GridItemSpan(currentLineSpan = 1)
        }
}
