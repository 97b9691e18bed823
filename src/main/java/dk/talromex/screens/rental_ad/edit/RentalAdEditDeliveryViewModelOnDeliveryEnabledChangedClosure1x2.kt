/*
 * Produces screen contents whose delivery-enabled flag is set to the captured value, using the
 * view model's enabled lens.
 */
package dk.talromex.screens.rental_ad.edit

/**
 * Takes viewModel first and deliveryEnabled second, the reverse of the predicate closure's
 * constructor.
 */
internal class RentalAdEditDeliveryViewModelOnDeliveryEnabledChangedClosure1x2(
    private val viewModel: RentalAdEditDeliveryViewModel,
    private val deliveryEnabled: Boolean,
) : suspend (RentalAdEditDeliveryScreenContents) -> RentalAdEditDeliveryScreenContents {
    override suspend fun invoke(contents: RentalAdEditDeliveryScreenContents): RentalAdEditDeliveryScreenContents {
        return viewModel.contentsRentalAdEditDeliveryEnabledLens.set(contents, deliveryEnabled)
    }
}
