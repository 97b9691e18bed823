/*
 * Renders the handover-times section's title as a section heading inside a lazy list item. The
 * factory stores the section in one body object and returns a composable lambda that calls that
 * body with the item scope each time it is composed.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosureBody(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SectionTitle(title = handoverTimesSection.title)
    }
}

internal fun RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure(handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosureBody(handoverTimesSection)
    return { p1 -> body(p1) }
}
