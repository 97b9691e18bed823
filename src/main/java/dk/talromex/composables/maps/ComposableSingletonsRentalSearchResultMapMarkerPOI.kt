/*
 * Stores a composable lambda that renders the POI marker content for one fixed sample hit: an
 * image URL, a short label, a place with coordinates, and a count text.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalAdHitPOI
import coil3.compose.rememberAsyncImagePainter
import io.ktor.http.URLBuilder

/**
 * The painter is remembered from a null model, so it is independent of the URL inside the hit.
 */
internal val ComposableSingletonsRentalSearchResultMapMarkerPOIKt: @Composable () -> Unit = {
    RentalSearchResultMapMarkerPOIContent(
        RentalAdHitPOI(
            URLBuilder("https://picsum.photos/64/64").build(),
            "CPH",
            Place(Coordinates(55.6271995, 12.6348662), "Copenhagen Airport", null),
            "137 cars"
        ),
        rememberAsyncImagePainter(null)
    )
}
