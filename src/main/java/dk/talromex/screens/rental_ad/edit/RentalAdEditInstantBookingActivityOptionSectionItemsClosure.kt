/*
 * Renders the option section's title as a section heading inside a lazy list item. The factory
 * stores the section in one body object and returns a composable lambda that calls that body with
 * the item scope each time it is composed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosureBody(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(title = optionSection.title)
    }
}

internal fun RentalAdEditInstantBookingActivityOptionSectionItemsClosure(optionSection: RentalAdEditInstantBooking.OptionSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityOptionSectionItemsClosureBody(optionSection)
    return { p1 -> body(p1) }
}
