package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

/**
 * Lazy-list item that shows the handover-times explanation text as a plain cell, separate from the
 * heading item.
 */
internal class RentalAdEditInstantBookingActivityHandoverTimesSectionItemsClosure2(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        TextCell(text = handoverTimesSection.explanation)
    }
}
