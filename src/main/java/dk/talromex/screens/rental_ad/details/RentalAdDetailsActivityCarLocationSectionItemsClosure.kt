/*
 * Builds the lazy-list item for the car's location: a cell titled with the location name, plus the
 * distance from the search point when there is one, and an optional subtitle below.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.legacy.utils.GPSLocationUtils
import java.text.DecimalFormat

internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure(
    searchLatLng: LatLng?,
    carLocationLatLng: LatLng,
    carLocation: RentalAdDetails.Car.Location,
    contents: RentalAdDetailsScreenContents,
): @Composable LazyItemScope.() -> Unit = {
    val locationTitle = if (searchLatLng != null) {
        val distanceInMeters = GPSLocationUtils.getDistanceBetween(searchLatLng, carLocationLatLng)
        // Distances above 1000 m switch to kilometres with at most one decimal, so 1534 m gives "
        // (1.5km)"; 1000 m or less shows whole metres cut down, not rounded, so 999.9 m gives "
        // (999m)".
        val distance = if (distanceInMeters > 1000f) {
            val distanceText = DecimalFormat("#.#").format(distanceInMeters / 1000f)
            " (${distanceText}km)"
        } else {
            val distanceText = "${distanceInMeters.toInt()}m"
            " ($distanceText)"
        }
        carLocation.name + distance
    } else {
        carLocation.name
    }
    Cell(
        style = Cell.Style.Regular(),
        content = {
            Title(locationTitle)
            contents.rentalAdDetails.car.location.subtitle?.let { subtitle ->
                Subtitle(subtitle)
            }
        },
    )
}
