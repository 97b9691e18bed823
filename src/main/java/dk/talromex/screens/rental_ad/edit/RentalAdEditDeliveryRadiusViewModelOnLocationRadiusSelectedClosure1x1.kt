package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x1(
    private val radiusKm: Int,
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean {
    // True when the selected radius differs from the current one.
    override suspend fun invoke(contents: RentalAdEditDeliveryRadiusScreenContents): Boolean =
        radiusKm != contents.rentalAdEditDeliveryRadius.distanceSection?.location?.radiusKm
}
