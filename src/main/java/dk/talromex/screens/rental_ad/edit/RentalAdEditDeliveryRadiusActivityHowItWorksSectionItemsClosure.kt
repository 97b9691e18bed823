/*
 * Supplies item keys for the how-it-works list, ignoring the index and deriving each key from the
 * item's type.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem

import kotlin.jvm.internal.Lambda

/**
 * Provides the list keys for the how-it-works section items.
 */
internal object RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure :
    Lambda<Any>(2), Function2<Int, HowItWorksSectionItem, Any> {
    /**
     * Keys stay unique only while paragraph identifiers differ. For example, an identifier of 7
     * gives the key how_it_works_paragraph_7.
     */
    override fun invoke(
        index: Int,
        item: HowItWorksSectionItem,
    ): Any =
        when (item) {
            is HowItWorksSectionItem.SectionTitle -> {
                "how_it_works_section_title"
            }

            is HowItWorksSectionItem.ExpandableParagraph -> {
                "how_it_works_paragraph_${item.paragraph.identifier}"
            }
        }
}
