/*
 * Pairs a start and end BackendDateTime under the JSON keys "from" and "to" for both
 * kotlinx.serialization and Jackson, with kotlinx using BackendDateTimeSerializer for each value.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackendDateTimeInterval(
    @SerialName("from") @Serializable(with = BackendDateTimeSerializer::class)
    @param:JsonProperty("from") @get:JsonProperty("from") val fromDateTime: BackendDateTime,
    @SerialName("to") @Serializable(with = BackendDateTimeSerializer::class)
    @param:JsonProperty("to") @get:JsonProperty("to") val toDateTime: BackendDateTime,
)
