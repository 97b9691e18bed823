package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalTime

/**
 * Either end may be null, so an interval can be open on one side or unset entirely; "from" and
 * "to" are the JSON field names.
 */
data class PartialBackendTimeInterval(
    @JsonProperty("from") val fromTime: LocalTime?,
    @JsonProperty("to") val toTime: LocalTime?,
) {
    companion object {
        /**
         * Shared instance with both ends null, for when no interval is given.
         */
        val EMPTY = PartialBackendTimeInterval(fromTime = null, toTime = null)
    }
}
