/*
 * Builds a copy of the screen contents in which the active file upload is set to null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveFileUploadErrorClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * Copying rather than mutating means the caller's original contents keep their upload.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activeFileUpload = null,
        )
}
