/*
 * Builds the booking notice bottom sheet from a captured screen state: the title and choices come
 * from the loaded booking, and the preselected key comes from the edited values.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.screens.ScreenState

// Opens the booking notice picker, preselecting the currently edited notice.
internal class RentalAdEditInstantBookingViewModelOnBookingNoticeClickedClosure1x2(
    private val stateSnapshot: ScreenState.ScreenStateWithContents<RentalAdEditInstantBookingScreenContents>
) : suspend (RentalAdEditInstantBookingScreenContents) -> RentalAdEditInstantBookingScreenContents {

    override suspend fun invoke(
        contents: RentalAdEditInstantBookingScreenContents
    ): RentalAdEditInstantBookingScreenContents {
        // Reads the snapshot captured at construction, not the incoming contents, so a later edit
        // to the notice is not reflected; only the bottom sheet of the contents is replaced.
        val option: RentalAdEditInstantBooking.BookingNoticeSection.Option =
            stateSnapshot.contents.rentalAdEditInstantBooking.bookingNoticeSection.option
        return contents.copy(
            RentalAdEditInstantBookingScreenContents.BottomSheetContent.BookingNoticeSelection(
                option.bottomSheetTitle,
                option.values,
                stateSnapshot.contents.updateRentalAdEditInstantBooking.instantBookingNotice
            )
        )
    }
}
