/*
 * Maps a list index to a fixed string tag naming the kind of item at that index, one tag per item
 * kind; an index outside the list throws.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

internal class RentalAdEditInstantBookingActivityClosure2(
    private val items: List<FaqSectionItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (items[index]) {
        is FaqSectionItem.ExpandableElement -> "group_expandable_Element"
        is FaqSectionItem.SectionTitle -> "group_section_title"
    }
}
