/*
 * Stores a chosen radius in the pending update by copying it with the new radiusKm, while the
 * displayed distance section stays as it was.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x2(
    private val radiusKm: Int,
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents) = contents.copy(
        updateRentalAdEditDeliveryRadius = contents.updateRentalAdEditDeliveryRadius.copy(
            radiusKm = radiusKm,
        ),
    )
}
