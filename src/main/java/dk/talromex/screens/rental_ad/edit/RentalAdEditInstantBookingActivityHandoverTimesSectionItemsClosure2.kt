/*
 * Renders the handover-times section's explanation text as a text cell inside a lazy list item.
 * The factory stores the section in one body object and returns a composable lambda that calls
 * that body with the item scope each time it is composed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

internal class RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure2Body(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TextCell(text = handoverTimesSection.explanation)
    }
}

internal fun RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure2(handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure2Body(handoverTimesSection)
    return { p1 -> body(p1) }
}
