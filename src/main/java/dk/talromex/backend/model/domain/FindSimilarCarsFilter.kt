/*
 * Holds the JSON criteria for a similar-cars search: vehicle classifications, a geographic point,
 * a price band, and a pickup-to-return time window.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class FindSimilarCarsFilter(
    @JsonProperty("classifications")
    @get:JsonProperty("classifications")
    val classifications: List<Classification>,
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location,
    @JsonProperty("pickup_date_time")
    @get:JsonProperty("pickup_date_time")
    val pickupDateTime: BackendDateTime,
    @JsonProperty("price")
    @get:JsonProperty("price")
    val price: Price,
    @JsonProperty("return_date_time")
    @get:JsonProperty("return_date_time")
    val returnDateTime: BackendDateTime
) {
    /**
     * Coordinates are stored as plain doubles, and this class does no range checking.
     */
    data class Location(
        @JsonProperty("latitude")
        @get:JsonProperty("latitude")
        val latitude: Double,
        @JsonProperty("longitude")
        @get:JsonProperty("longitude")
        val longitude: Double
    )

    data class Price(
        @JsonProperty("maximum")
        @get:JsonProperty("maximum")
        val maximum: Int,
        @JsonProperty("minimum")
        @get:JsonProperty("minimum")
        val minimum: Int
    )
}
