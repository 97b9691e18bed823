/*
 * Pairs a start and end LocalTime under the JSON keys "from" and "to" for both
 * kotlinx.serialization and Jackson, with kotlinx using BackendTimeSerializer for each time.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.time.LocalTime

@Serializable
data class BackendTimeInterval(
    @SerialName("from") @Serializable(with = BackendTimeSerializer::class)
    @param:JsonProperty("from") @get:JsonProperty("from") val fromTime: LocalTime,
    @SerialName("to") @Serializable(with = BackendTimeSerializer::class)
    @param:JsonProperty("to") @get:JsonProperty("to") val toTime: LocalTime,
)
