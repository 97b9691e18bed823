/*
 * Models the decoded body of a rental-ad search response for kotlinx.serialization. The top-level
 * result holds hits, points of interest, filter shortcuts and server key-values. Custom
 * serializers are plugged in for hits, the location destination, server values and icon URLs, and
 * snake_case JSON keys are mapped through SerialName.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.data.mappers.RentalAdHitSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.sections.Section
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Nullable properties without defaults, such as query_info, must still appear in the input
 * (possibly as null) under default Json settings; only server_values may be omitted, falling back
 * to apiScreenServerKeyValuesOf().
 */
@Serializable
data class RentalAdsSearch(
    val count: Long,
    val filters: Filters,
    @SerialName("hide_searched_location_marker")
    val hideSearchedLocationMarker: Boolean?,
    @SerialName("high_demand_warning_text")
    val highDemandWarningText: String?,
    val hits: List<@Serializable(RentalAdHitSerializer::class) RentalAdHit>,
    @SerialName("location_search_destination")
    @Serializable(DestinationSerializer::class)
    val locationSearchDestination: Destination,
    @SerialName("poi_hits")
    val poiHits: List<RentalAdHitPOI>,
    @SerialName("query_info")
    val rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo?,
    @Serializable(ApiScreenServerKeyValuesSerializer::class)
    @SerialName("server_values")
    val serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    val top: Section
) {
    @Serializable
    data class Filters(val shortcuts: List<Shortcut>) {
        @Serializable
        data class Shortcut(
            val icon: Icon?,
            val selected: Boolean,
            @SerialName("server_key")
            val serverKey: String,
            @SerialName("server_value")
            val serverValue: String,
            val title: String
        ) {
            /**
             * The url string is turned into a ktor Url by UrlSerializer rather than kept as plain
             * text.
             */
            @Serializable
            data class Icon(val color: Color, @Serializable(UrlSerializer::class) val url: Url) {
                /**
                 * Colors are matched by the lowercase names below, so any other string, or
                 * different casing, fails decoding under default Json settings.
                 */
                @Serializable
                enum class Color {
                    @SerialName("blue")
                    BLUE,

                    @SerialName("gray")
                    GRAY,

                    @SerialName("green")
                    GREEN,

                    @SerialName("red")
                    RED,

                    @SerialName("yellow")
                    YELLOW
                }
            }
        }
    }
}
