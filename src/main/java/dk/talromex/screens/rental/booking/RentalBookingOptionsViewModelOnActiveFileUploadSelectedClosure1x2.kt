/*
 * Writes a file upload supplied at construction into a copy of the screen contents.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

/**
 * updatedActiveFileUpload is fixed per instance, so every invoke on one object writes the same
 * upload.
 */
internal class RentalBookingOptionsViewModelOnActiveFileUploadSelectedClosure1x2(
    private val updatedActiveFileUpload: ApiScreenContents.State.ActiveFileUpload,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * Any existing activeFileUpload is replaced, whether or not one was set before.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activeFileUpload = updatedActiveFileUpload,
        )
}
