/*
 * Predicate reporting whether the add-pick-up-points dialog is currently flagged as shown.
 */
package dk.talromex.screens.main

class OfferRideTabViewModelOnAddPickUpPointsDialogAcceptedClosure1x1 :
    suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean =
        contents.showAddPickUpPointsDialog
}
