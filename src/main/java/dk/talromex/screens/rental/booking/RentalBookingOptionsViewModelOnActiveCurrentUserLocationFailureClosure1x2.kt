/*
 * Produces a copy of the screen contents whose active current user location is cleared to null.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsViewModelOnActiveCurrentUserLocationFailureClosure1x2 :
    suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {

    /**
     * A new contents value comes back through copy, and the passed-in contents are left untouched.
     */
    override suspend fun invoke(contents: RentalBookingOptionsScreenContents): RentalBookingOptionsScreenContents =
        contents.copy(
            activeCurrentUserLocation = null,
        )
}
