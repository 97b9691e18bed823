/*
 * A predicate over screen contents that accepts every input unconditionally.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActivePictureUploadCapturedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * The contents are never read, so the result is always true.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
