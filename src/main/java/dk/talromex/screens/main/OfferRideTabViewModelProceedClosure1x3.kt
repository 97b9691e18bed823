/*
 * Ignores the passed contents and clears the pending feature-discovery flag under the key
 * "add_pick_up_points" through the view model's interactor.
 */
package dk.talromex.screens.main

internal class OfferRideTabViewModelProceedClosure1x3(
    private val viewModel: OfferRideTabViewModel,
) : suspend (OfferRideTabScreenContents) -> Unit {
    override suspend fun invoke(contents: OfferRideTabScreenContents) {
        viewModel.setFeatureDiscoveryPendingInteractor.set("add_pick_up_points", false)
    }
}
