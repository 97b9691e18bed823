/*
 * Renders the option section's explanation text as a text cell inside a lazy list item. The
 * factory stores the section in one body object and returns a composable lambda that calls that
 * body with the item scope each time it is composed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure2Body(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TextCell(text = optionSection.explanation)
    }
}

internal fun RentalAdEditInstantBookingActivityOptionSectionItemsClosure2(optionSection: RentalAdEditInstantBooking.OptionSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityOptionSectionItemsClosure2Body(optionSection)
    return { p1 -> body(p1) }
}
