/*
 * Builds the radius selection bottom sheet from the location inside the distance section, seeding
 * it with the sheet's title, its list of selectable values and the radius in kilometres currently
 * stored on that location.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusViewModelOnLocationRadiusClickedClosure1x2 :
    suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents {
    // Opens the radius selection sheet; leaves the state unchanged when there is no location section.
    override suspend fun invoke(current: RentalAdEditDeliveryRadiusScreenContents): RentalAdEditDeliveryRadiusScreenContents {
        var contents: RentalAdEditDeliveryRadiusScreenContents = current
        // Null when either the distance section or its location is absent, and both cases skip the
        // copy below.
        val location = current.rentalAdEditDeliveryRadius.distanceSection?.location
        if (location != null) {
            val bottomSheet = location.bottomSheet
            contents = contents.copy(bottomSheetContent = RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.LocationRadiusKmSelection(
                bottomSheet.title,
                bottomSheet.values,
                location.radiusKm,
            ))
        }
        return contents
    }
}
