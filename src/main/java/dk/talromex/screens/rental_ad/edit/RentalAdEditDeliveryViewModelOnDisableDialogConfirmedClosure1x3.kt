/*
 * Ignores the passed contents and calls save on the held view model, suspending until it returns.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDisableDialogConfirmedClosure1x3(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (RentalAdEditDeliveryScreenContents) -> Unit {

    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents) {
        viewModel.save()
    }
}
