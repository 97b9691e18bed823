/*
 * Suspend transform that returns a copy of the screen contents with the add-pick-up-points dialog
 * flag set to false.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnAddPickUpPointsDialogCancelledClosure1x2 :
    suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents) =
        contents.copy(showAddPickUpPointsDialog = false)
}
