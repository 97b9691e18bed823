/*
 * Turns a per-item content-type function into index-based form by applying it to items[index]; a
 * null type passes through as null.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarItem

class RentalAdEditCalendarActivityScreenViewInvokeInlinedItemsDefaultClosure3x1x1x3(
    private val contentType: (RentalAdCalendarItem) -> Any?,
    private val items: List<RentalAdCalendarItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(
            items[index],
        )
}
