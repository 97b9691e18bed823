/*
 * Replaces the contents' activePictureUpload with the upload state given at construction. Every
 * other field of the copied contents stays as it was.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.api.ApiScreenContents

internal class RentalBookingOptionsViewModelOnActivePictureUploadCapturedClosure1x2(
    private val updatedActivePictureUpload: ApiScreenContents.State.ActivePictureUpload,
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    /**
     * The previous upload state in contents is not read, so whatever it held is simply
     * overwritten.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(activePictureUpload = updatedActivePictureUpload)
}
