package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id and first_name are mapped; other user fields are not read.
 */
data class MessageStreamRideUser(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("first_name")
    val firstName: String
)
