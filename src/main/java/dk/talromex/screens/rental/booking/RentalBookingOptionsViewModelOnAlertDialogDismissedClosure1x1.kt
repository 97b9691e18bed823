/*
 * Reports whether an alert dialog is set on the screen contents, returning false when alertDialog
 * is null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnAlertDialogDismissedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.alertDialog != null
}
