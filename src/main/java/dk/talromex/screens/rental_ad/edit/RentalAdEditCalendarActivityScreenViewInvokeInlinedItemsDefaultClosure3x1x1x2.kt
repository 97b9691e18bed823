/*
 * Turns a per-item span function into the index-based form a lazy grid takes, passing the span
 * scope through unchanged and applying the function to items[index].
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

class RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsDefaultClosure3x1x1x2(
    private val span: (LazyGridItemSpanScope, RentalAdCalendarItem) -> GridItemSpan,
    private val items: List<RentalAdCalendarItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(quilt: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(
            quilt,
            items[index],
        )
}
