package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle

/**
 * Lazy list item that shows the booking notice section's title as a section header.
 */
internal class RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure(
    private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  public override fun invoke(
    itemScope: LazyItemScope,
  ) {
    SectionTitle(title = bookingNoticeSection.title)
  }
}
