/*
 * Carries an optional location, given as a name and a place_id, for a rental booking options
 * update. Any other JSON keys are collected into serverKeyValues and written back at the top
 * level.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalBookingOptionsLocation(
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location?,
    @get:JsonAnyGetter
    @field:JsonAnySetter
    val serverKeyValues: MutableMap<String, Any> = mutableMapOf(),
) {
    data class Location(
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("place_id")
        @get:JsonProperty("place_id")
        val placeId: String,
    )

    companion object Companion {
        /**
         * EMPTY has a null location and an empty key map, so it adds no extra keys when written.
         */
        val EMPTY = UpdateRentalBookingOptionsLocation(null, LinkedHashMap())
    }
}
