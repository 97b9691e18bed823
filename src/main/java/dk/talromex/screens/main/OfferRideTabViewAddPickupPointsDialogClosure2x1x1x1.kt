package dk.talromex.screens.main

/**
 * A callback that tells the view model the add-pickup-points dialog was cancelled, through
 * onAddPickUpPointsDialogCancelled.
 */
internal class OfferRideTabViewAddPickupPointsDialogClosure2x1x1x1(
    private val viewModel: OfferRideTabViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddPickUpPointsDialogCancelled()
    }
}
