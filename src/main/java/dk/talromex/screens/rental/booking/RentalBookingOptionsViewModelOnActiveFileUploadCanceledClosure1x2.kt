/*
 * Returns screen contents with the active file upload removed, made by copying the given contents.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveFileUploadCanceledClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * If activeFileUpload is already null, the result simply matches the input.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activeFileUpload = null,
        )
}
