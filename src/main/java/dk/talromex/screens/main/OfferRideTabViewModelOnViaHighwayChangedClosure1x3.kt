/*
 * Triggers route calculation on the view model and does not use the screen contents passed in.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelOnViaHighwayChangedClosure1x3(private val viewModel: OfferRideTabViewModel) : suspend (OfferRideTabScreenContents) -> Unit {
    override suspend fun invoke(contents: OfferRideTabScreenContents) {
        viewModel.calculateRoute()
    }
}
