/*
 * Opens a full map screen centered on the given coordinates and showing the given map items,
 * titled with the booking location's title. All four values are captured when the object is built,
 * so a later tap navigates with those values and not with any newer state.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.map.MapScreenArgs

internal class RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x1(
    private val activity: RentalBookingOptionsDeliveryActivity,
    private val rentalBookingOptionsLocation: RentalBookingOptionsLocation,
    private val coordinates: Coordinates,
    private val mapContentItems: List<MapContentItem>,
) : Function0<Unit> {
    override fun invoke() {
        // A plain Start is used because no result is awaited from the map screen.
        activity.navigate(
            ScreenNavigation.Start(
                MapScreenArgs(
                    title = rentalBookingOptionsLocation.title,
                    mapCameraSetup =
                        MapCameraSetup.FocusPoint(
                            coordinates = coordinates,
                        ),
                    mapContentItems = mapContentItems,
                ),
            ),
        )
    }
}
