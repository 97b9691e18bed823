package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.google.maps.android.compose.GoogleMapKt
import com.google.maps.android.compose.MapUiSettings
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

/**
 * Renders the map body of one location card, with the camera chosen from whether the location has
 * a radius.
 */
internal class RentalBookingOptionsDeliveryMapContent(
    private val mapRadius: Long?,
    private val coordinates: Coordinates,
    private val mapContentItems: List<MapContentItem>,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Skips recomposition when no parameter changed and the composer reports skipping is
        // allowed.
        if ((i and 11) == 2 && composer.s()) {
            composer.B()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    667647738,
                    i,
                    -1,
                    "dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity.ScreenView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalBookingOptionsDeliveryActivity.kt:145)",
                )
            }
            composer.e(272973894)
            // The camera setup is remembered and rebuilt only when mapRadius changes or nothing is
            // stored yet.
            val changed = composer.R(mapRadius)
            var cameraSetup = composer.f()
            if (changed || cameraSetup == Composer.Empty) {
                cameraSetup =
                    if (mapRadius == null) {
                        // With no radius there is one marker, so the camera focuses on that single
                        // point.
                        MapCameraSetup.FocusPoint(coordinates)
                    } else {
                        // With a radius the camera fits all content, so the whole circle stays in
                        // view.
                        MapCameraSetup.AllEncompassing()
                    }
                composer.I(cameraSetup)
            }
            // The remembered slot is typed Any, so the cast restores the camera setup type.
            val setup = cameraSetup as MapCameraSetup
            composer.N()
            // The map uses non-interactive UI settings, so the card never lets the user pan or
            // zoom.
            GoogleMapKt.GoogleMap(
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableLambdaKt.composableLambda(
                    composer,
                    -917032459,
                    true,
                    RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1(setup, mapContentItems),
                ),
                composer,
                MapUiSettings.k shl 21,
                1572864,
                65407,
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    }
}
