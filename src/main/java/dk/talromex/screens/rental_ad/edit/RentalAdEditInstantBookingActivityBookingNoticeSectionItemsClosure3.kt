/*
 * Renders the booking-notice row of the instant-booking edit list as an outlined, unselected cell.
 * The cell's top slot shows the text of the option whose key matches the current notice. Its end
 * slot holds a blue secondary button labelled with the option's action title. A click on the cell
 * calls the view model's booking-notice handler. The factory captures the three inputs in a body
 * object and returns a lambda that takes the lazy item scope, which the body ignores.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title

internal class RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure3Body(
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection,
    private val contents: RentalAdEditInstantBookingScreenContents
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    // The title uses first, so it throws if no option key equals the selected notice.
    Cell(Cell.Style.Outline(selected = false), onClick = { viewModel.onBookingNoticeClicked() }, topContent = {
      // Shows the text of the option matching the currently selected booking notice.
      Title(bookingNoticeSection.option.values.first { it.key == contents.updateRentalAdEditInstantBooking.instantBookingNotice }.text)
    }, endContent = {
      SecondaryXsButton(null, bookingNoticeSection.option.actionTitle, ButtonDefaults.colors(SecondaryButtonStyle.Blue))
    })
  }
}

/**
 * The body reads contents.updateRentalAdEditInstantBooking each time it composes rather than when
 * it is captured, so the title follows later changes to contents.
 */
internal fun RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure3(viewModel: RentalAdEditInstantBookingViewModel, bookingNoticeSection: RentalAdEditInstantBooking.BookingNoticeSection, contents: RentalAdEditInstantBookingScreenContents): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditInstantBookingActivityBookingNoticeSectionItemsClosure3Body(viewModel, bookingNoticeSection, contents)
    return { p1 -> body(p1) }
}
