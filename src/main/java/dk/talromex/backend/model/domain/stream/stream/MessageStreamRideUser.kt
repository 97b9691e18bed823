/*
 * Ride owner's id and first name, mapped for both Jackson and kotlinx.serialization to the keys id
 * and first_name.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageStreamRideUser(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("first_name")
    @SerialName("first_name")
    val firstName: String
)
