/*
 * Models the items a map can draw (image markers, circles, donuts and routes) as
 * kotlinx.serialization types, where each subtype's SerialName is the discriminator value that
 * selects it during polymorphic decoding.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so the serializer knows every subtype and picks one by its SerialName; an unknown name
 * fails to decode.
 */
@Serializable
sealed interface MapContentItem {

    @Serializable
    @SerialName("marker")
    data class Marker(
        val coordinates: Coordinates,
        val image: Image
    ) : MapContentItem {

        /**
         * Each constant is encoded as its SerialName string, not its Kotlin name.
         */
        @Serializable
        enum class Image {
            @SerialName("marker_precise")
            MarkerPrecise,

            @SerialName("parking")
            Parking,

            @SerialName("parking_precise")
            ParkingPrecise,

            @SerialName("smile")
            Smile,
        }
    }

    @Serializable
    @SerialName("circle")
    data class Circle(
        val coordinates: Coordinates,
        val radius: Double,
    ) : MapContentItem

    @Serializable
    @SerialName("donut")
    data class Donut(
        val coordinates: Coordinates,
        @SerialName("max_radius") val maxRadius: Double,
        @SerialName("min_radius") val minRadius: Double,
    ) : MapContentItem

    @Serializable
    @SerialName("route")
    data class Route(
        @SerialName("polyline_points") val polylinePoints: List<Coordinates>,
        val waypoints: List<Coordinates>,
    ) : MapContentItem
}
