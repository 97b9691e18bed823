/*
 * Runs as a follow-up step that ignores the contents it receives and asks the view model to close
 * the bottom sheet.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditInstantBookingViewModelOnBookingNoticeSelectedClosure1x3(
    private val viewModel: RentalAdEditInstantBookingViewModel,
) : suspend (RentalAdEditInstantBookingScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents) {
        viewModel.onBottomSheetClosed()
    }
}
