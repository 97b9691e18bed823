/*
 * Renders the title of the option section's option as a Title inside a column scope. The factory
 * stores the section in one body object and returns a composable lambda that calls that body with
 * the column scope each time it is composed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.text.Title

internal class RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x2Body(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Title(text = optionSection.option.title)
    }
}

internal fun RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x2(optionSection: RentalAdEditInstantBooking.OptionSection): @Composable (ColumnScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityOptionSectionItemsClosure3x2Body(optionSection)
    return { p1 -> body(p1) }
}
