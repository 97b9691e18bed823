/*
 * Opens an FAQ action bottom sheet: given the current contents, it returns a copy whose bottom
 * sheet shows the captured action, leaving the booking and edited values unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking

internal class RentalAdEditInstantBookingViewModelOnActionClickedClosure1x2(
    private val action: RentalAdEditInstantBooking.FaqSection.Element.Response.Action
) : suspend (RentalAdEditInstantBookingScreenContents) -> RentalAdEditInstantBookingScreenContents {

    override suspend fun invoke(
        contents: RentalAdEditInstantBookingScreenContents
    ): RentalAdEditInstantBookingScreenContents {
        return contents.copy(
            RentalAdEditInstantBookingScreenContents.BottomSheetContent.FaqAction(action)
        )
    }
}
