/*
 * Transform returning a copy of the contents with the add-pick-up-points dialog hidden and every
 * other field unchanged.
 */
package dk.talromex.screens.main

class OfferRideTabViewModelOnAddPickUpPointsDialogAcceptedClosure1x2 :
    suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents =
        contents.copy(showAddPickUpPointsDialog = false)
}
