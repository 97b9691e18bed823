package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalTime

/**
 * Times carry no date, so to may be earlier than from.
 */
data class BackendTimeInterval(
    @param:JsonProperty("from") @get:JsonProperty("from") val fromTime: LocalTime,
    @param:JsonProperty("to") @get:JsonProperty("to") val toTime: LocalTime,
)
