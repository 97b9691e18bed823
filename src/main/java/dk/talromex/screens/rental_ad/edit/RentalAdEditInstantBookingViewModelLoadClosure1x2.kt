/*
 * Turns a successfully loaded booking into an Updated screen state. The contents start with no
 * bottom sheet, hold the fetched booking as read-only data, and hold an editable copy built from
 * that booking's own selections.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.screens.ScreenState

// Publishes the loaded booking settings, seeding the editable values from the current selection.
internal class RentalAdEditInstantBookingViewModelLoadClosure1x2(
    private val viewModel: RentalAdEditInstantBookingViewModel
) : suspend (RentalAdEditInstantBooking) -> Unit {

    override suspend fun invoke(booking: RentalAdEditInstantBooking) {
        // Because the edited values are copied from the booking, they match the server's values
        // until the user picks something else.
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                RentalAdEditInstantBookingScreenContents(
                    null,
                    booking,
                    UpdateRentalAdEditInstantBooking(
                        booking.optionSection.option.selected,
                        booking.bookingNoticeSection.option.selectedValueKey
                    )
                )
            )
        )
    }
}
