/*
 * Describes a geocoding JSON reply as Jackson-bound classes: a list of results, each holding an
 * address, place id, a point with its viewport, address components and type codes. Constructor
 * parameters are read by their snake_case JSON names, and the getter annotations write those same
 * names back out. Raw "types" strings stay private, and each class exposes them through a derived
 * PlaceType list that is marked ignored for Jackson.
 */
package dk.talromex.provider.geocoding.services

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

internal data class GeocoderResponse(
    @JsonProperty("results") @get:JsonProperty("results") val results: List<Result>
) {
    /**
     * The types list is computed once, when Jackson builds the instance. Each code is scanned
     * linearly against PlaceType values, and matches keep their input order and duplicates.
     */
    internal data class Result(
        @JsonProperty("formatted_address") @get:JsonProperty("formatted_address") val formattedAddress: String,
        @JsonProperty("geometry") @get:JsonProperty("geometry") val geometry: Geometry,
        @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String,
        @JsonProperty("address_components") @get:JsonProperty("address_components") val addressComponents: List<AddressComponent>,
        @JsonProperty("types") private val internalTypes: List<String>
    ) {
        // Raw type codes mapped to known place types; unknown codes are dropped.
        @field:JsonIgnore
        val types = internalTypes.mapNotNull { code -> PlaceType.values().find { it.code == code } }

        /**
         * Pairs the result's point location with the viewport box around it.
         */
        internal data class Geometry(
            @JsonProperty("location") @get:JsonProperty("location") val location: Location,
            @JsonProperty("viewport") @get:JsonProperty("viewport") val viewport: Viewport
        ) {
            internal data class Location(
                @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
                @JsonProperty("lng") @get:JsonProperty("lng") val lng: Double
            )

            /**
             * Uses Location for both corners, so each corner carries its own lat and lng.
             */
            internal data class Viewport(
                @JsonProperty("northeast") @get:JsonProperty("northeast") val northeast: Location,
                @JsonProperty("southwest") @get:JsonProperty("southwest") val southwest: Location
            )
        }

        /**
         * Uses the same code-to-PlaceType mapping as Result.
         */
        internal data class AddressComponent(
            @JsonProperty("long_name") @get:JsonProperty("long_name") val longName: String,
            @JsonProperty("short_name") @get:JsonProperty("short_name") val shortName: String,
            @JsonProperty("types") private val internalTypes: List<String>
        ) {

            // Raw type codes mapped to known place types; unknown codes are dropped.
            @field:JsonIgnore
            val types = internalTypes.mapNotNull { code -> PlaceType.values().find { it.code == code } }

        }
    }
}
