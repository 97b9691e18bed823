/*
 * Suspend transform that returns a copy of the screen contents with the ride conflict date-time
 * set to null.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnRideConflictDialogDismissedClosure1x2 :
    suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents) = contents.copy(rideConflictDateTime = null)
}
