/*
 * Carries booking settings for Jackson: an active flag, an optional comment and reason, and
 * free-form options.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditBookingSettings(
    @param:JsonProperty("active")
    @get:JsonProperty("active")
    val active: Boolean,
    @param:JsonProperty("comment")
    @get:JsonProperty("comment")
    val comment: String?,
    @param:JsonProperty("options")
    @get:JsonProperty("options")
    val options: List<Option>,
    @param:JsonProperty("reason")
    @get:JsonProperty("reason")
    val reason: String?,
) {
    /**
     * Each option is one key and one value, both strings. The list keeps their order and lets a
     * key repeat.
     */
    data class Option(
        @param:JsonProperty("key")
        @get:JsonProperty("key")
        val key: String,
        @param:JsonProperty("value")
        @get:JsonProperty("value")
        val value: String,
    )
}
