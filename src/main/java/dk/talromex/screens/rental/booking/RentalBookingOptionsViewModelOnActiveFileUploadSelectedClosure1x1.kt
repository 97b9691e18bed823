/*
 * A predicate over screen contents that accepts every input without reading it.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveFileUploadSelectedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * The contents are ignored, so this never returns false.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
