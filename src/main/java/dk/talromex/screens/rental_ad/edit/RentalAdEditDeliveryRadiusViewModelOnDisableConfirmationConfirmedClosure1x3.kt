/*
 * Ignores the contents it receives and calls update on the view model it was built with, passing
 * true.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnDisableConfirmationConfirmedClosure1x3(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) {
        viewModel.update(true)
    }
}
