/*
 * Acts on screen contents after a delivery toggle: a disabled delivery leads to the disable dialog
 * being requested.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x3(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (RentalAdEditDeliveryScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents) {
        // Enabling delivery does nothing here.
        if (!contents.rentalAdEditDelivery.enabled) {
            // The first lambda is true only while showDisableDialog is false, so a dialog already
            // shown is left alone.
            viewModel.updateExistingContentsIfNeeded(
                { !it.showDisableDialog },
                { it.copy(showDisableDialog = true) }
            )
        }
    }
}
