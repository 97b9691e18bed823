package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

/**
 * Serialized as "from" and "to" dates; the order is not enforced here.
 */
data class BackendDateInterval(
    @param:JsonProperty("from") @get:JsonProperty("from") val fromDate: LocalDate,
    @param:JsonProperty("to") @get:JsonProperty("to") val toDate: LocalDate,
)
