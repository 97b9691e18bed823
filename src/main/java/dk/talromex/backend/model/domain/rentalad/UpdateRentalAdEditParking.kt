/*
 * Holds the parking-section update of a rental ad: a nested location plus optional parking, pickup
 * and return texts. Each property's key is set on both the constructor parameter and the getter,
 * so Jackson reads and writes the same snake_case names.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditParking(
    @JsonProperty("location") @get:JsonProperty("location") val location: UpdateRentalAdEditParking.Location,
    @JsonProperty("parking") @get:JsonProperty("parking") val parking: String?,
    @JsonProperty("pickup_instructions") @get:JsonProperty("pickup_instructions") val pickupInstructions: String?,
    @JsonProperty("return_instructions") @get:JsonProperty("return_instructions") val returnInstructions: String?
) {

    /**
     * City, country, postal code and street may be null, while name and both coordinates are
     * declared non-null.
     */
    data class Location(
        @JsonProperty("city") @get:JsonProperty("city") val city: String?,
        @JsonProperty("country") @get:JsonProperty("country") val country: String?,
        @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
        @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: String?,
        @JsonProperty("street") @get:JsonProperty("street") val street: String?
    )
}
