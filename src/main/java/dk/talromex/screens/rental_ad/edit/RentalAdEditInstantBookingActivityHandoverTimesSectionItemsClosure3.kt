/*
 * Renders the handover-times section's action as a blue secondary medium button inside a
 * regular-style cell of a lazy list item. The button label is the title of the section's action. A
 * click goes straight to the view model's onHandoverTimesClicked, so whatever the click does is
 * decided there. The factory stores the section and view model in one body object and returns a
 * lambda that forwards the item scope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure3Body(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
    private val viewModel: RentalAdEditInstantBookingViewModel,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Cell(style = Cell.Style.Regular()) {
            SecondaryMediumButton(
                onClick = {
                    viewModel.onHandoverTimesClicked()
                },
                text = handoverTimesSection.action.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

internal fun RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure3(handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection, viewModel: RentalAdEditInstantBookingViewModel): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure3Body(handoverTimesSection, viewModel)
    return { p1 -> body(p1) }
}
