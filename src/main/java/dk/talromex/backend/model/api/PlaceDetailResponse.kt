package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class PlaceDetailResponse(
        @JsonProperty("results") val results: List<Result>
) {

    /**
     * types is declared in the body, so equals, hashCode and toString ignore it. copy re-derives
     * it from internalTypes.
     */
    data class Result(
            @JsonProperty("formatted_address") val formattedAddress: String,
            @JsonProperty("geometry") val geometry: Geometry,
            @JsonProperty("address_components") val addressComponents: List<AddressComponent>,
            @JsonProperty("types") private val internalTypes: List<String>
    ) {

        /**
         * [PlaceType] might be unknown that's why we cannot used simple conventer with [valueOf] method
         * because it throw the exception which is not good for parsing.
         */
        val types = mutableListOf<PlaceType>().apply {
            // The snake_case strings name the camelCase constants (point_of_interest: pointOfInterest).
            // Strings that match no constant are dropped, so an unrecognised type shortens the
            // list instead of failing the parse. Order and duplicates are kept.
            this.addAll(internalTypes.mapNotNull {
                try {
                    PlaceType.valueOf(it.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar(Char::uppercaseChar) }.joinToString(""))
                } catch (e: IllegalArgumentException) {
                    null
                }
            })
        }

        data class Geometry(
                @JsonProperty("location") val location: Location,
                @JsonProperty("viewport") val viewport: Viewport
        ) {
            data class Location(
                    @JsonProperty("lat") val lat: Double,
                    @JsonProperty("lng") val lng: Double
            )

            data class Viewport(
                    @JsonProperty("northeast") val northeast: Location,
                    @JsonProperty("southwest") val southwest: Location
            )
        }

        /**
         * Unlike Result.types, an unrecognised string here fails deserialization under Jackson's
         * default enum handling.
         */
        data class AddressComponent(
                @JsonProperty("long_name") val longName: String,
                @JsonProperty("short_name") val shortName: String,
                @JsonProperty("types") val types: List<PlaceType>
        )
    }

}
