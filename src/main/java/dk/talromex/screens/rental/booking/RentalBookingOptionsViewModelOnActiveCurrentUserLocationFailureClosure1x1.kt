/*
 * Checks, as a suspendable predicate, whether the screen contents hold an active current user
 * location.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveCurrentUserLocationFailureClosure1x1 :
    suspend (RentalBookingOptionsScreenContents) -> Boolean {

    /**
     * Returns false only when activeCurrentUserLocation is null.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): Boolean =
        contents.activeCurrentUserLocation != null
}
