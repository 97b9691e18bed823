/*
 * Suspendable function that ignores the contents it is given and only calls update on the captured
 * view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnConfirmDialogConfirmedClosure1x3(val model: RentalBookingOptionsViewModel) :
    suspend (RentalBookingOptionsScreenContents) -> Unit {
    override suspend operator fun invoke(contents: RentalBookingOptionsScreenContents) {
        model.update()
    }
}
