/*
 * Predicate that accepts any screen contents, always returning true.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelUploadFileFinishedClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean = true
}
