/*
 * Suspend transform that returns a copy of the screen contents with the bottom sheet content set
 * to null.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnBottomSheetClosedClosure1x2 :
    suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents) = contents.copy(bottomSheetContent = null)
}
