/*
 * Suspend predicate that returns true only when the given screen contents hold a non-null
 * confirmDialog.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelDismissConfirmDialogClosure2 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean {
        return contents.confirmDialog != null
    }
}
