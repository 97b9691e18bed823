/*
 * Returns true for any screen contents, so this check never rejects a state.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadPermissionRequestedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
