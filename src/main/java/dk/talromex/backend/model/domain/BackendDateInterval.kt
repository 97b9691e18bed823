/*
 * Pairs a start and end LocalDate under the JSON keys "from" and "to" for both
 * kotlinx.serialization and Jackson, with kotlinx using BackendDateSerializer for each date.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.BackendDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.time.LocalDate

@Serializable
data class BackendDateInterval(
    @SerialName("from") @Serializable(with = BackendDateSerializer::class)
    @param:JsonProperty("from") @get:JsonProperty("from") val fromDate: LocalDate,
    @SerialName("to") @Serializable(with = BackendDateSerializer::class)
    @param:JsonProperty("to") @get:JsonProperty("to") val toDate: LocalDate,
)
