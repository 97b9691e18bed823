/*
 * Asks the view model to recalculate the route and ignores the screen contents it receives.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaFerryChangedClosure1x3(private val viewModel: OfferRideTabViewModel) : suspend (OfferRideTabScreenContents) -> Unit {
    override suspend fun invoke(contents: OfferRideTabScreenContents) {
        viewModel.calculateRoute()
    }
}
