package dk.talromex.screens.rental.booking

import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Draws the map items inside a composable slot using the given camera setup.
 */
internal class RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1(
    private val mapCameraSetup: MapCameraSetup,
    private val mapContentItems: List<MapContentItem>,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(
        composer: Composer?,
        i: Int,
    ) {
        // composer!! throws if no composer is passed in; skipping happens only when the change
        // bits mark the inputs as unchanged.
        if ((i and 0xb == 0x2) && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -917032459,
                    i,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:154)",
                )
            }

            // The value 64 is the change-flag argument passed to MapContentItemsView.
            MapContentItemsView(mapCameraSetup, mapContentItems, composer, 64)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
