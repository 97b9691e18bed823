/*
 * Reports whether the add-pick-up-points dialog is hidden in the given screen contents.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelProceedClosure1x1 : suspend (OfferRideTabScreenContents) -> Boolean {
    override suspend fun invoke(contents: OfferRideTabScreenContents): Boolean =
        !contents.showAddPickUpPointsDialog
}
