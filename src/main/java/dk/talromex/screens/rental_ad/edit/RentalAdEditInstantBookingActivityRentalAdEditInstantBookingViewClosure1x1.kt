/*
 * Toggles whether a FAQ element is expanded by swapping it for an updated copy in the observable
 * list of FAQ items.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.snapshots.SnapshotStateList
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

internal class RentalAdEditInstantBookingActivityRentalAdEditInstantBookingViewClosure1x1(
    private val faqSectionItems: SnapshotStateList<FaqSectionItem>,
) : (FaqSectionItem.ExpandableElement) -> Unit {
  public override fun invoke(expandableElement: FaqSectionItem.ExpandableElement) {
    // The element must be in the list; indexOf matches by equals and returns the first equal item.
    val index: Int = faqSectionItems.indexOf(element = expandableElement)
    // Writing a new copy through the index records a change in the snapshot list, so readers
    // recompose; for example, expanded false becomes a copy with expanded true at the same index.
    faqSectionItems[index] = expandableElement.copy(expanded = !expandableElement.expanded)
  }
}
