/*
 * Serializable description of a search's map area: a nullable circle given by centre latitude,
 * longitude and a whole-meter radius.
 */
package dk.talromex.backend.model.domain.rental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdsSearchQueryInfo(
    @SerialName("map_circle")
    val mapCircle: MapCircle?,
) {
    @Serializable
    data class MapCircle(
        val latitude: Double,
        val longitude: Double,
        @SerialName("radius_meters")
        val radiusMeters: Int,
    )
}
