/*
 * Suspend predicate that returns true while the screen contents have the add-pick-up-points dialog
 * flag set.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnAddPickUpPointsDialogCancelledClosure1x1 :
    suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents) = contents.showAddPickUpPointsDialog
}
