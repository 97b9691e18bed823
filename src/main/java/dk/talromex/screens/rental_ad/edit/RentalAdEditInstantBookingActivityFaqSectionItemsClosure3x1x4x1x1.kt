/*
 * A click callback that hands its captured FAQ response action to the view model's action handler
 * on every call.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking

internal class RentalAdEditInstantBookingActivityFaqSectionItemsClosure3x1x4x1x1(
    private val viewModel: RentalAdEditInstantBookingViewModel,
    private val action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action
) : () -> Unit {
  override fun invoke() {
    viewModel.onActionClicked(action)
  }
}
