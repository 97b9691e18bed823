package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both ends are BackendDateTime values, so they carry minute precision only.
 */
data class BackendDateTimeInterval(
    @param:JsonProperty("from") @get:JsonProperty("from") val fromDateTime: BackendDateTime,
    @param:JsonProperty("to") @get:JsonProperty("to") val toDateTime: BackendDateTime,
)
