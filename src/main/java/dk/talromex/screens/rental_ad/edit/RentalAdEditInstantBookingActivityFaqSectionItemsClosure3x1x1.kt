/*
 * When invoked, passes the stored FAQ item to the expandable-element handler; the unchecked cast
 * lets the general item type through with no type check.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x1(
    private val onExpandableElementClicked: (FaqSectionItem.ExpandableElement) -> Unit,
    private val faqSectionItem: FaqSectionItem
) : () -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    (onExpandableElementClicked as (FaqSectionItem) -> Unit)(faqSectionItem)
  }
}
