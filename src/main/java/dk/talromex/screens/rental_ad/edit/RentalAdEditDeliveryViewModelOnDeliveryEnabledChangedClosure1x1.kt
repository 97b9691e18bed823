/*
 * Checks whether a requested delivery-enabled value differs from the one held in given screen
 * contents.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x1(
    private val deliveryEnabled: Boolean,
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (RentalAdEditDeliveryScreenContents) -> Boolean {
    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): Boolean {
        // For example, requested true against stored false returns true, while an unchanged toggle
        // returns false.
        return deliveryEnabled != viewModel.contentsRentalAdEditDeliveryEnabledLens.get(contents)
    }
}
