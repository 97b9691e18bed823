/*
 * Turns a rules element's list position into an item key and ignores the element itself.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

internal object RulesSectionElementKey : (Int, RentalAdDetails.Rules.Element) -> Any {
    /**
     * For example, index 2 gives rules_section_element_2.
     */
    override operator fun invoke(index: Int, item: RentalAdDetails.Rules.Element): Any = "rules_section_element_$index"
}
