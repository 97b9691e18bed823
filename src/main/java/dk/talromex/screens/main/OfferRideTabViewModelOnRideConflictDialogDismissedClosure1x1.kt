/*
 * Suspend predicate that returns true while the screen contents hold a ride conflict date-time.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnRideConflictDialogDismissedClosure1x1 :
    suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents) = contents.rideConflictDateTime != null
}
