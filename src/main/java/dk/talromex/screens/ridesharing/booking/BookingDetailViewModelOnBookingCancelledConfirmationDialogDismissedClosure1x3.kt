/*
 * Ignores the given contents and asks the view model to navigate with ScreenNavigation.Finish.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenNavigation

internal class BookingDetailViewModelOnBookingCancelledConfirmationDialogDismissedClosure1x3(
    private val model: BookingDetailViewModel,
) : suspend (BookingDetailScreenContents) -> Unit {
    override suspend fun invoke(contents: BookingDetailScreenContents) {
        model.navigate(ScreenNavigation.Finish)
    }
}
