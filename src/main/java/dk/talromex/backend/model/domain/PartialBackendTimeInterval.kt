/*
 * Holds a time range whose start and end may each be missing, mapped to the keys "from" and "to"
 * for both Jackson and kotlinx.serialization, with kotlinx passing the times through
 * BackendTimeSerializer.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import java.time.LocalTime

@Serializable
data class PartialBackendTimeInterval(
    @JsonProperty("from") @SerialName("from") @Serializable(with = BackendTimeSerializer::class) val fromTime: LocalTime?,
    @JsonProperty("to") @SerialName("to") @Serializable(with = BackendTimeSerializer::class) val toTime: LocalTime?,
) {
    companion object {
        /**
         * Both ends are null, so this interval has no bounds set.
         */
        val EMPTY = PartialBackendTimeInterval(fromTime = null, toTime = null)
    }
}
