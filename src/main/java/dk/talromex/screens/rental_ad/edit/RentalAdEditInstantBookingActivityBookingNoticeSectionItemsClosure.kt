/*
 * Builds lazy-list item content that shows the booking notice section's title through
 * SectionTitle. The factory captures the section in a body object, and the returned lambda
 * forwards each item scope to it.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosureBody(
    private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
) {
  @Composable
  public operator fun invoke(
    itemScope: LazyItemScope,
  ) {
    // The LazyItemScope is unused, so the item gets no scope modifiers such as item animation.
    SectionTitle(title = bookingNoticeSection.title)
  }
}

internal fun RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure(bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosureBody(bookingNoticeSection)
    // The section is fixed when this factory runs, so a changed section needs a new call to
    // produce an updated item.
    return { p1 -> body(p1) }
}
