/*
 * Produces a copy of the screen contents with the active picture upload cleared to null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadCanceledClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * The given contents are not changed; if no picture upload was set, the copy simply matches
     * them.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activePictureUpload = null,
        )
}
