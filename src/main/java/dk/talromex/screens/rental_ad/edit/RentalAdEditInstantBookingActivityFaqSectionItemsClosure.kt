/*
 * Keys expandable FAQ elements by their identifier and the section title by one fixed string,
 * ignoring the index.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity.FaqSectionItem

// Builds the list key of an FAQ section item.
internal object RentalAdEditInstantBookingActivityFaqSectionItemsClosure : (Int, FaqSectionItem) -> Any {
  override fun invoke(
      index: Int,
      item: FaqSectionItem
  ): Any = when (item) {
    is FaqSectionItem.ExpandableElement -> "faq_Element_" + item.element.identifier
    is FaqSectionItem.SectionTitle -> "faq_section_title"
  }
}
