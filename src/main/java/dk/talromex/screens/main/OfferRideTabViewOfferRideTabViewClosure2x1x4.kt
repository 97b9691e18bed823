package dk.talromex.screens.main

/**
 * A callback that forwards an action button press to onActionButtonClicked on the view model.
 */
internal class OfferRideTabViewOfferRideTabViewClosure2x1x4(
    private val viewModel: OfferRideTabViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onActionButtonClicked()
    }
}
