/*
 * Builds lazy-list item content that shows the booking notice section's explanation in a TextCell.
 * The factory captures the section in a body object, and the returned lambda forwards the item
 * scope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

internal class RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure2Body(
    private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
) {
  @Composable
  public operator fun invoke(
    itemScope: LazyItemScope,
  ) {
    // The item scope is ignored, and the explanation is read from the captured section each time
    // the item composes.
    TextCell(text = bookingNoticeSection.explanation)
  }
}

internal fun RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure2(bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure2Body(bookingNoticeSection)
    return { p1 -> body(p1) }
}
