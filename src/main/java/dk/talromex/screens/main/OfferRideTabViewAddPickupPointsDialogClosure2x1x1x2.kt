package dk.talromex.screens.main

/**
 * A callback that tells the view model the add-pickup-points dialog was accepted, through
 * onAddPickUpPointsDialogAccepted.
 */
internal class OfferRideTabViewAddPickupPointsDialogClosure2x1x1x2(
    private val viewModel: OfferRideTabViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAddPickUpPointsDialogAccepted()
    }
}
