/*
 * Returns a copy of the screen contents with the add-pick-up-points dialog flag set.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelProceedClosure1x2 :
    suspend (OfferRideTabScreenContents) -> OfferRideTabScreenContents {
    override suspend fun invoke(contents: OfferRideTabScreenContents): OfferRideTabScreenContents =
        contents.copy(showAddPickUpPointsDialog = true)
}
