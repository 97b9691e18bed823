/*
 * Returns a click handler that opens the map screen, titled with the localized location heading
 * and showing one circle of radius 500.0 centred on the car's coordinates.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.utils.L10n

/**
 * Declared on the activity so the returned lambda can call its navigate; nothing runs until the
 * lambda is invoked.
 */
internal fun RentalAdDetailsActivity.RentalAdDetailsActivityCarLocationSectionItemsClosure2x1(
    carLocation: RentalAdDetails.Car.Location,
): () -> Unit = {
    navigate(
        ScreenNavigation.Start(
            MapScreenArgs(
                title = L10n.RentalAd.Details.Sections.location,
                mapContentItems = listOf(
                    MapContentItem.Circle(
                        coordinates = carLocation.coordinates,
                        radius = 500.0,
                    ),
                ),
            ),
        ),
    )
}
