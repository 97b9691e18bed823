/*
 * Holds a payment update's submit flag, while Jackson gathers every other JSON key into
 * serverKeyValues and writes them back beside submit.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalBookingPayment(
    @get:JsonAnyGetter
    @field:JsonAnySetter
    val serverKeyValues: MutableMap<String, Any> = mutableMapOf(),
    @JsonProperty("submit")
    @get:JsonProperty("submit")
    val submit: Boolean,
) {
    companion object Companion {
        /**
         * EMPTY does not submit and carries no extra keys.
         */
        val EMPTY = UpdateRentalBookingPayment(LinkedHashMap(), false)
    }
}
