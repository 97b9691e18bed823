/*
 * Writes a co-host edit in which every map entry becomes a top-level JSON property beside
 * "submit".
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditCoHost(
    @get:JsonAnyGetter
    val serverKeyValues: Map<String, Any?>,
    @get:JsonProperty("submit")
    val submit: Boolean,
)
