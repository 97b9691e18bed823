/*
 * Turns a per-item key function into the index-based form a lazy list takes by applying it to
 * items[index].
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

class RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsDefaultClosure3x1x1x1(
    private val key: (RentalAdCalendarItem) -> Any,
    private val items: List<RentalAdCalendarItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(
            items[index],
        )
}
