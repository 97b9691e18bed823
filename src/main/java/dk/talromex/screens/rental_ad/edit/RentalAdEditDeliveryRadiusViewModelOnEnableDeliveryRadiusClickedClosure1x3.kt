/*
 * Ignores the contents it receives and calls update on its view model with false.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnEnableDeliveryRadiusClickedClosure1x3(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) {
        // Passes false, where the disable-confirmation closure passes true.
        viewModel.update(false)
    }
}
