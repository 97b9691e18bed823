/*
 * Jackson data model for the edit form of a rental ad's location and parking section, mapping
 * snake_case JSON names onto Kotlin properties. Each property carries the name both on the
 * constructor parameter, which Jackson reads when building the object, and on the getter, which it
 * uses when writing JSON, so renaming a property leaves the wire format unchanged. Every nested
 * section pairs display text (title, explanation) with a value.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Top-level payload holding four sections plus its own title; all five properties are non-null
 * Kotlin types.
 */
data class RentalAdEditParking(
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location,
    @JsonProperty("parking")
    @get:JsonProperty("parking")
    val parking: Parking,
    @JsonProperty("pickup_instructions")
    @get:JsonProperty("pickup_instructions")
    val pickupInstructions: PickupInstructions,
    @JsonProperty("return_instructions")
    @get:JsonProperty("return_instructions")
    val returnInstructions: ReturnInstructions,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {
    /**
     * Location section; countryRestrictions is a list of plain strings, and the chosen place sits
     * in value.
     */
    data class Location(
        @JsonProperty("action_title")
        @get:JsonProperty("action_title")
        val actionTitle: String,
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("country_restrictions")
        @get:JsonProperty("country_restrictions")
        val countryRestrictions: List<String>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: Value
    ) {
        /**
         * Coordinates and name are non-null, while city, country, postal code and street are
         * nullable, so a place can carry a position and name without a full address.
         */
        data class Value(
            @JsonProperty("city")
            @get:JsonProperty("city")
            val city: String?,
            @JsonProperty("country")
            @get:JsonProperty("country")
            val country: String?,
            @JsonProperty("latitude")
            @get:JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("longitude")
            @get:JsonProperty("longitude")
            val longitude: Double,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String,
            @JsonProperty("postal_code")
            @get:JsonProperty("postal_code")
            val postalCode: String?,
            @JsonProperty("street")
            @get:JsonProperty("street")
            val street: String?
        )
    }

    /**
     * Parking section offering a list of options; unlike the instruction sections, its value is
     * nullable.
     */
    data class Parking(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("options")
        @get:JsonProperty("options")
        val options: List<Option>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String?
    ) {
        /**
         * One selectable parking choice, identified by key and shown with title and description.
         */
        data class Option(
            @JsonProperty("description")
            @get:JsonProperty("description")
            val description: String,
            @JsonProperty("key")
            @get:JsonProperty("key")
            val key: String,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }

    /**
     * Pickup text section whose value is a non-null string.
     */
    data class PickupInstructions(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String
    )

    /**
     * Same shape as PickupInstructions, kept as a separate type for the return text.
     */
    data class ReturnInstructions(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String
    )
}
