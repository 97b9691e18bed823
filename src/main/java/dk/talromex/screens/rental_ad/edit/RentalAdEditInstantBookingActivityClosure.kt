package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

// Item key: delegates to the given key function with the item at the index.
internal class RentalAdEditInstantBookingActivityClosure(
    private val key: (index: Int, item: FaqSectionItem) -> Any,
    private val items: List<FaqSectionItem>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if the index is outside items, so items must be the same
     * list the lazy list was built from.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
